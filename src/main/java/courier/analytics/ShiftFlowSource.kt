package courier.analytics

import kotlinx.coroutines.flow.e_2

interface ShiftFlowSource {
    /**
     * The type argument is star-projected, so callers cannot rely on its element type.
     */
    fun observeState(): e_2<*>
}
