/*
 * Supplies a flow whose element type is left unspecified.
 */
package app.courier.orderoffer

import kotlinx.coroutines.flow.Flow

interface FlowSourceProvider {

    val flow: Flow<*>
}
