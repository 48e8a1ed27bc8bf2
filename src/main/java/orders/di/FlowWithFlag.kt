/*
 * Pairs a Boolean isEnabled flag with a star-typed observeState flow.
 */
package orders.di

import kotlinx.coroutines.flow.Flow

interface FlowWithFlag {
    val isEnabled: Boolean
    fun observeState(): Flow<*>
}
