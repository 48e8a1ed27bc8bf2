/*
 * Tracks whether the app process is started as a boolean flow, false until the first ON_START.
 * Lifecycle events set a state flow to true on ON_START and false on ON_STOP. The companion
 * factory registers the tracker with the process lifecycle, which a directly constructed tracker
 * lacks.
 */
package app.foreground

import app.annotation.Tracked
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow

@Tracked
class ForegroundTracker : LifecycleEventObserver {
    private val _startedStateFlow = MutableStateFlow(false)

    /**
     * Read-only view: collectors get the current value first, then only distinct changes.
     */
    val startedState: Flow<Boolean>
        get() = this._startedStateFlow

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> this._startedStateFlow.value = false
            Lifecycle.Event.ON_START -> this._startedStateFlow.value = true
            else -> Unit
        }
    }

    @Tracked
    companion object {
        /** Creates a tracker that follows the lifecycle of the whole app process. */
        fun create(): ForegroundTracker {
            val foregroundTracker = ForegroundTracker()
            ProcessLifecycleOwner.get().lifecycle.addObserver(foregroundTracker)
            return foregroundTracker
        }
    }
}
