/*
 * Another distinct type offering one observeState flow of unspecified element type.
 */
package orders.di

import kotlinx.coroutines.flow.Flow

interface FlowSourceTwo {
    fun observeState(): Flow<*>
}
