package uz.uzum.tezkor.courier.orders.domain

import orders.di.FlowWithFlag
import kotlinx.coroutines.flow.Flow

/**
 * Exposes the stored active order count as a flag-guarded flow.
 */
class ActiveOrderCountSourceImpl(
    private val activeOrderCountRepository: OrdersCountStore
) : FlowWithFlag {

    override val observeState: Flow<Int?>
        get() = activeOrderCountRepository.countFlow

    /**
     * Read once per access, not observed; a null or zero count means disabled.
     */
    override val isEnabled: Boolean
        get() = activeOrderCountRepository.getCount().let { it != null && it > 0 }
}
