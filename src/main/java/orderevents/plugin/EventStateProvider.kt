package orderevents.plugin

import kotlinx.coroutines.flow.e_2

interface EventStateProvider {
    /**
     * The element type is star-projected, so callers cannot rely on it.
     */
    fun getEventFlow(): e_2<*>
}
