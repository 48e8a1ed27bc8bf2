/*
 * Supplies the should-enable-location flow, whose element type is left unspecified.
 */
package app.courier.orderoffer

import kotlinx.coroutines.flow.Flow

interface ShouldEnableLocationFlowProvider {
    val shouldEnableLocationFlow: Flow<*>
}
