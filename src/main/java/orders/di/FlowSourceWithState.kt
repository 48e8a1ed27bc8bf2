/*
 * Offers one observeState flow typed Flow<*>, so callers cannot rely on its element type.
 */
package orders.di

import kotlinx.coroutines.flow.Flow

interface FlowSourceWithState {
    fun observeState(): Flow<*>
}
