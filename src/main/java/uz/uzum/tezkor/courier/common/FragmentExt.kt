/*
 * Collects a flow while the fragment's view is at least STARTED, passing each value, or each event
 * through handleIfNotHandled, to the action, and restarts collection whenever the view returns to
 * STARTED.
 */
package uz.uzum.tezkor.courier.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun <T> Fragment.observe(flow: Flow<T>, action: (T) -> Unit) {
    observeData(Lifecycle.State.STARTED) {
        flow.onEach { action(it) }.launchIn(this)
    }
}

fun <T> Fragment.observeEvent(eventFlow: Flow<Event<T>>, action: (T) -> Unit) {
    observeData(Lifecycle.State.STARTED) {
        eventFlow.onEach { it.handleIfNotHandled(action) }.launchIn(this)
    }
}
