/*
 * An image view that shows ic_loader, tinted button_primary, and spins it one full turn every 500
 * ms. The spin repeats with no end while the view is attached to a window and is cancelled when it
 * is detached.
 */
package uz.uzum.tezkor.uikit.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import uikit.R
import utils.DimensionUtils
import kotlin.math.roundToInt

class ProgressBar : AppCompatImageView {

    /**
     * Gives the rotation in degrees. Because 360 looks the same as 0, each restart shows no jump.
     */
    private val animator = ValueAnimator.ofFloat(0f, 360f)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_loader))
        imageTintList = ColorStateList.valueOf(context.getColor(R.color.button_primary))

        // Linear timing keeps the spin speed even across the whole turn.
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            rotation = animator.animatedValue as Float
        }
        animator.duration = 500
        animator.repeatMode = ValueAnimator.RESTART
        animator.repeatCount = ValueAnimator.INFINITE

        // The view is at least 36 dp in each direction.
        minimumWidth = DimensionUtils.dpToPx(context, 36f).roundToInt()
        minimumHeight = DimensionUtils.dpToPx(context, 36f).roundToInt()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator.start()
    }

    /**
     * Cancelled before the superclass detaches, so a view off screen does not keep rotating.
     */
    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }
}
