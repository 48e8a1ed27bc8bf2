/*
 * Exposes one event Flow of unspecified element type, with the same shape as EventFlowProvider.
 */
package orderevents.plugin

import kotlinx.coroutines.flow.Flow

interface EventStateProvider {
    fun getEventFlow(): Flow<*>
}
