/*
 * Keeps the latest orders count in a replaying flow and reads it synchronously.
 */
package uz.uzum.tezkor.courier.orders.domain

import kotlinx.coroutines.flow.Flow
import uz.uzum.tezkor.common.flow.ReplayValueFlow

class OrdersCountStore {

    private val countFlow = ReplayValueFlow<Int?>()
    /**
     * Null either when the replay cache is empty or when null was emitted.
     */
    val count: Int? get() = countFlow.replayCache.lastOrNull()
    val countFlow1: Flow<Int?> get() = countFlow

    suspend fun updateCount(count: Int?) {
        countFlow.emit(count)
    }
}
