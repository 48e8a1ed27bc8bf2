/*
 * Exposes the stored active-order count as an observable flow, and reports enabled only while the
 * current count is non-null and above zero.
 */
package uz.uzum.tezkor.courier.orders.domain

import orders.di.FlowWithFlag
import kotlinx.coroutines.flow.Flow

class ActiveOrderCountSourceImpl(
    private val activeOrderCountRepository: OrdersCountStore
) : FlowWithFlag {

    override fun observeState(): Flow<Int?> = activeOrderCountRepository.countFlow1

    override val isEnabled: Boolean
        get() = activeOrderCountRepository.count.let { it != null && it > 0 }
}
