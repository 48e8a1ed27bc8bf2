/*
 * Runs a block in a coroutine whenever a lifecycle reaches a given state and cancels it when the
 * lifecycle drops below that state. Fragments use their view lifecycle, so the work stops with the
 * view.
 */
package uz.uzum.tezkor.courier.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun launchAndRepeatOnLifecycle(lifecycle: Lifecycle, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
    // repeatOnLifecycle suspends until the lifecycle is destroyed, so it needs its own coroutine
    // in the lifecycle scope.
    lifecycle.coroutineScope.launch {
        lifecycle.repeatOnLifecycle(state, block)
    }
}

private fun LifecycleOwner.launchAndRepeatOnLifecycleOwner(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
    launchAndRepeatOnLifecycle(lifecycle, state, block)
}

/** Runs [block] on the view lifecycle each time it reaches [state]. */
fun Fragment.observeData(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
    viewLifecycleOwner.launchAndRepeatOnLifecycleOwner(state, block)
}
