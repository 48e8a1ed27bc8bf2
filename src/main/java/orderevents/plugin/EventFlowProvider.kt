/*
 * Exposes one event Flow whose element type is left unspecified.
 */
package orderevents.plugin

import kotlinx.coroutines.flow.Flow

interface EventFlowProvider {
    fun getEventFlow(): Flow<*>
}
