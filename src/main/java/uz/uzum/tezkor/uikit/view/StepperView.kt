/*
 * A quantity stepper with minus, value and plus views, inflated from StepperViewBinding. It
 * exposes the three views for callers to wire up, and setEnabled passes its state to all of them.
 */
package uz.uzum.tezkor.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.StepperViewBinding

class StepperView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding = StepperViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    val minus: View
        get() = binding.minus

    val plus: View
        get() = binding.plus

    val value: View
        get() = binding.value

    class StepperConfig

    /**
     * ViewGroup.setEnabled does not reach child views, so each child is set here.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        plus.isEnabled = enabled
        minus.isEnabled = enabled
        value.isEnabled = enabled
    }
}
