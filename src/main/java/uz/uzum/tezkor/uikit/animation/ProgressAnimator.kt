/*
 * Animates a single 0..1 progress value and passes each frame to a callback, with fadeIn targeting
 * 1 and fadeOut targeting 0, through a StateAnimator fed by a FloatStateAdapter. The owner, given
 * as a View, a LifecycleOwner or any ListenerRegistrar, is asked once at construction for a
 * completion hook. When a view detaches or a lifecycle stops, the running animation jumps to its
 * target.
 */
package uz.uzum.tezkor.uikit.animation

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ProgressAnimator(
    owner: ListenerRegistrar,
    initialValue: Float,
    applyProgressAction: (Float) -> Unit,
) {

    constructor(owner: View, initialValue: Float, applyProgressAction: (Float) -> Unit) : this(
        object : ListenerRegistrar {
            override fun addListener(listener: CompletionListener) {
                owner.addOnAttachStateChangeListener(AttachStateListener(listener))
            }
        },
        initialValue,
        applyProgressAction,
    )

    constructor(owner: LifecycleOwner, initialValue: Float, applyProgressAction: (Float) -> Unit) : this(
        object : ListenerRegistrar {
            override fun addListener(listener: CompletionListener) {
                owner.lifecycle.addObserver(StopListener(listener))
            }
        },
        initialValue,
        applyProgressAction,
    )

    private val animator = StateAnimator(
        FloatStateAdapter(initialValue, applyProgressAction),
    )

    init {
        // Jump to the final value once the owner is detached or stopped
        owner.addListener {
            finishAnimation()
        }
    }

    private fun finishAnimation() {
        animator.finish()
    }

    fun fadeIn(duration: Long) {
        animator.animateToState(1f, duration)
    }

    fun fadeOut(duration: Long) {
        animator.animateToState(0f, duration)
    }

    /**
     * Pushes the stored value to the callback again without animating.
     */
    fun applyCurrentProgress() = animator.reapply()

    /**
     * Applies the progress at once through a zero-duration animation; it is ignored when it equals
     * the current target.
     */
    fun setProgress(progress: Float) = animator.snapTo(progress)

    private class AttachStateListener(
        private val listener: CompletionListener,
    ) : View.OnAttachStateChangeListener {
        // Attaching is ignored; the listener stays registered, so every later detach finishes
        // again.
        override fun onViewAttachedToWindow(v: View) {
        }

        override fun onViewDetachedFromWindow(v: View) = listener.onComplete()
    }

    private class StopListener(
        private val listener: CompletionListener,
    ) : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) = listener.onComplete()
    }
}
