package app.courier.orderoffer

import kotlinx.coroutines.flow.e_2

/**
 * The type argument is star-projected, so consumers must know the element type elsewhere.
 */
interface ShouldEnableLocationFlowProvider {
    val shouldEnableLocationFlow: e_2<*>
}
