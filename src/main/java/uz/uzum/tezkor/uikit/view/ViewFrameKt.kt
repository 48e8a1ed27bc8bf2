/*
 * Suspends until the view's next animation frame by posting a runnable with postOnAnimation;
 * cancelling the coroutine removes the pending runnable.
 */
package uz.uzum.tezkor.uikit.view

import android.view.View

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun View.awaitNextFrame() = suspendCancellableCoroutine<Unit> { continuation ->
    val callback = Runnable {
        continuation.resume(Unit)
    }

    continuation.invokeOnCancellation {
        removeCallbacks(callback)
    }

    postOnAnimation(callback)
}
