package orders.di

import kotlinx.coroutines.flow.Flow

/**
 * Unlike the other flow sources, this one is typed, emitting String values.
 */
interface FlowProvider {
    fun observeState(): Flow<String>
}
