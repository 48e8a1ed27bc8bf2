/*
 * Exposes OrderDisposalConfig's disposal instruction URL as StringProvider text and reads it again
 * on each access.
 */
package uz.uzum.tezkor.courier.domain

import orders.di.StringProvider

class OrderDisposalInstructionRepositoryImpl(
    private val orderDisposalConfig: OrderDisposalConfig
) : StringProvider {

    override val text: String get() {
        return orderDisposalConfig.getDisposalInstructionUrl()
    }
}
