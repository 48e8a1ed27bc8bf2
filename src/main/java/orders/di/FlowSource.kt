/*
 * Exposes one state stream typed Flow<*>, leaving its element type unspecified.
 */
package orders.di

import kotlinx.coroutines.flow.Flow

interface FlowSource {
    fun observeState(): Flow<*>
}
