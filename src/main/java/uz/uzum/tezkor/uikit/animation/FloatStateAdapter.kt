/*
 * Adapts StateAnimator to plain Float values. The constructor supplies the starting value,
 * interpolate blends linearly with Compose lerp, and each blended value goes straight to
 * progressAction; for example, from 0f to 1f at progress 0.25 it passes 0.25f.
 */
package uz.uzum.tezkor.uikit.animation

import androidx.compose.ui.util.lerp

internal class FloatStateAdapter(
    private val initialProgress: Float,
    private val progressAction: (Float) -> Unit,
) : StateAnimator.AnimationAdapter<Float> {

    override fun onValueChanged(state: Float) {
        applyProgress(state)
    }

    override fun interpolate(initialState: Float, finalState: Float, progress: Float): Float {
        return lerpFloat(initialState, finalState, progress)
    }

    fun applyProgress(state: Float) {
        progressAction(state)
    }

    override fun initialValue(): Float {
        return initialProgress
    }

    fun lerpFloat(a: Float, b: Float, t: Float): Float {
        return lerp(a, b, t)
    }
}
