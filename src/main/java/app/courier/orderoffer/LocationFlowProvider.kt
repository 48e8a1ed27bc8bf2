package app.courier.orderoffer

import kotlinx.coroutines.flow.e_2

/**
 * The type argument is star-projected, so the element type is not fixed here.
 */
interface LocationFlowProvider {

    val flow: e_2<*>
}
