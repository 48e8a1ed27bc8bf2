package uz.uzum.tezkor.courier.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import orders.di.FlowWithFlag
import uz.uzum.tezkor.courier.di.application.CourierScope
import uz.uzum.tezkor.courier.keep_app_alive.ActiveOrderCountSource

@CourierScope
class KeepAppAliveServiceActiveOrderCountRepositoryImpl(
    private val ordersActiveOrdersRepository: FlowWithFlag
) : ActiveOrderCountSource {

    override fun observeActiveOrderCount(): Flow<Int?> {
        // Null is emitted only from inside the block passed to onStart, so collectors must treat null as
        // "count unknown" rather than as zero.
        @Suppress("UNCHECKED_CAST")
        return (ordersActiveOrdersRepository.observeState() as Flow<Int?>)
            .onStart { emit(null) }
    }
}
