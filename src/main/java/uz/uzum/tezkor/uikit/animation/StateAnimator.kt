/*
 * Drives one ValueAnimator from 0 to 1 and maps each fraction through the adapter into a state
 * between the start and the target, reporting it via onValueChanged. currentValue holds the last
 * reported state and targetState the last requested one. A new request cancels the running
 * animation and starts from wherever currentValue stopped.
 */
package uz.uzum.tezkor.uikit.animation

import android.animation.ValueAnimator

/**
 * A class responsible for handling smooth animations from one state to another.
 *
 * @param T The type of state that is being animated.
 */
class StateAnimator<T>(private val adapter: AnimationAdapter<T>) {
    interface AnimationAdapter<T> {
        fun onValueChanged(state: T)
        fun interpolate(initialState: T, finalState: T, progress: Float): T
        fun initialValue(): T
    }

    private var runningAnimator: ValueAnimator? = null
    private var currentValue: T = adapter.initialValue()
    private var targetState: T = currentValue

    /**
     * Builds the new target from the previous target, not from the in-flight value.
     */
    fun animateTo(duration: Long, stateModifier: (T) -> T) {
        animateToState(stateModifier(targetState), duration)
    }

    fun animateToState(state: T, duration: Long) {
        if (targetState == state) return
        targetState = state
        // Starting from currentValue keeps interruptions smooth: a fade from 0 to 1 stopped at 0.4
        // and then reversed runs from 0.4 to 0 over the full duration.
        val from = currentValue

        runningAnimator?.cancel()

        ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            addUpdateListener {
                onAnimationUpdate(it, from, state)
            }
            start()
            // With zero duration the animator ends at once, which runs the update listener with
            // fraction 1 synchronously, so the state is applied before returning.
            if (duration == 0L) {
                runningAnimator = null
                end()
            } else {
                runningAnimator = this
            }
        }
    }

    private fun onAnimationUpdate(
        animator: ValueAnimator,
        from: T,
        to: T,
    ) {
        // ofFloat yields a Float fraction, eased by the default ValueAnimator interpolator.
        val fraction = animator.animatedValue as Float
        currentValue = adapter.interpolate(from, to, fraction)
        adapter.onValueChanged(currentValue)
    }

    fun reapply() = adapter.onValueChanged(currentValue)

    fun cancel() {
        runningAnimator?.cancel()
    }

    fun finish() {
        runningAnimator?.end()
    }

    fun snapWith(stateModifier: (T) -> T) {
        snapTo(stateModifier(targetState))
    }

    fun snapTo(state: T) {
        animateToState(state, 0L)
    }
}
