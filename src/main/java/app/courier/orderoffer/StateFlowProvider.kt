/*
 * Supplies a flow typed only as Flow, with its element type left unspecified.
 */
package app.courier.orderoffer

import kotlinx.coroutines.flow.Flow

interface StateFlowProvider {

    val stateFlow: Flow<*>
}
