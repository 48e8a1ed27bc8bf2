/*
 * Adapts Transition.TransitionListener to five assignable callbacks. Each event forwards its
 * transition unchanged to the matching BlockFunction.
 */
package app.transition

import android.transition.Transition
import functions.BlockFunction

class TransitionCallbacks : Transition.TransitionListener {
    /**
     * All five listeners must be set before the transition fires any event. Reading an unset one
     * throws UninitializedPropertyAccessException when its event arrives.
     */
    internal lateinit var onCancelListener: BlockFunction<Transition>
    internal lateinit var onEndListener: BlockFunction<Transition>
    internal lateinit var onPauseListener: BlockFunction<Transition>
    internal lateinit var onResumeListener: BlockFunction<Transition>
    internal lateinit var onStartListener: BlockFunction<Transition>

    override fun onTransitionCancel(transition: Transition) {
        onCancelListener.invoke(transition)
    }

    override fun onTransitionEnd(transition: Transition) {
        onEndListener.invoke(transition)
    }

    override fun onTransitionPause(transition: Transition) {
        onPauseListener.invoke(transition)
    }

    override fun onTransitionResume(transition: Transition) {
        onResumeListener.invoke(transition)
    }

    override fun onTransitionStart(transition: Transition) {
        onStartListener.invoke(transition)
    }
}
