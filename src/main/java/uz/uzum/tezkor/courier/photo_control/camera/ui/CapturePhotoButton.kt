/*
 * A circular capture button that scales down while pressed and back up when released. Each change
 * animates over 160 ms through a ProgressAnimator that starts at progress 0.
 */
package uz.uzum.tezkor.courier.photo_control.camera.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import ui.drawable.CircleDrawable
import utils.lerp
import fentenor.R
import uz.uzum.tezkor.uikit.animation.ProgressAnimator

class CapturePhotoButton(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val scaleAnimator: ProgressAnimator = ProgressAnimator(
        this,
        0f,
        ::applyScale,
    )

    init {
        background = CircleDrawable(context.getColor(R.color.capture_photo_button))
    }

    // Shrinks the button slightly while it is pressed
    private fun applyScale(progress: Float) {
        // Progress 0 gives full size, 1 gives 90 percent, and 0.5 gives 0.95.
        val scale = lerp(1f, 0.9f, progress)
        scaleX = scale
        scaleY = scale
    }

    /**
     * Overriding setPressed makes the animation follow every change of press state.
     */
    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        if (pressed) {
            scaleAnimator.fadeIn(160L)
        } else {
            scaleAnimator.fadeOut(160L)
        }
    }
}
