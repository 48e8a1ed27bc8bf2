/*
 * A deprecated text button whose enabled state picks the color of its press animation.
 */
package uz.uzum.tezkor.uikit.view

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textview.MaterialTextView
import uikit.R

@Deprecated("")
class PrimaryButton(context: Context, attrs: AttributeSet? = null) : MaterialTextView(context, attrs) {

    private var pressAnimator: BumpDrawable? = null

    enum class PressAnimationStyle {
        LIGHT, DARK
    }

    @Deprecated("")
    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
    }

    /**
     * Uses button_primary when enabled and button_disabled otherwise; while pressAnimator is null,
     * only the superclass call has an effect.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        pressAnimator?.setColor(
            context.getColor(
                if (enabled) {
                    R.color.button_primary
                } else {
                    R.color.button_disabled
                }
            )
        )
    }
}
