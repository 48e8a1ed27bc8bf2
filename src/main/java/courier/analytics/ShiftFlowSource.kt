package courier.analytics

import kotlinx.coroutines.flow.Flow

interface ShiftFlowSource {
    /**
     * The type argument is star-projected, so callers cannot rely on its element type.
     */
    fun observeState(): Flow<*>
}
