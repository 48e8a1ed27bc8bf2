/*
 * Exposes the disposal instruction URL as StringProvider text, reading OrderDisposalConfig again
 * on every get instead of caching the value.
 */
package uz.uzum.tezkor.courier.di.activity

import orders.di.StringProvider
import uz.uzum.tezkor.courier.domain.OrderDisposalConfig

class OrderDisposalConfigAdapter(
    private val orderDisposalConfig: OrderDisposalConfig
) : StringProvider {

    override val text: String
        get() = this.orderDisposalConfig.getDisposalInstructionUrl()

}
