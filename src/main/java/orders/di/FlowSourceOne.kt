/*
 * A distinct type with the same single star-typed observeState flow as FlowSource.
 */
package orders.di

import kotlinx.coroutines.flow.Flow

interface FlowSourceOne {
    fun observeState(): Flow<*>
}
