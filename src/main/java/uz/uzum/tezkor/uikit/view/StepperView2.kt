/*
 * ConstraintLayout that inflates the stepper layout into itself and exposes its minus and plus
 * controls and its title, so callers can attach click handlers and set the shown value.
 */
package uz.uzum.tezkor.uikit.view

import android.content.Context
import android.transition.ChangeBounds
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.textview.MaterialTextView

import databinding.StepperBinding

class StepperView2(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val binding = StepperBinding.inflate(LayoutInflater.from(context), this)

    class Marker

    private val transition by lazy { ChangeBounds() }

    /**
     * The two controls are exposed as plain View, so callers can set listeners and state but not
     * the concrete type.
     */
    val minus: View
        get() = binding.ivMinusUniversalStepper

    val plus: View
        get() = binding.ivPlusUniversalStepper

    val title: MaterialTextView
        get() = binding.tvTitleUniversalStepper
}
