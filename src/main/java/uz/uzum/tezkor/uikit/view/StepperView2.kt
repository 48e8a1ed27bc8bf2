package uz.uzum.tezkor.uikit.view

import android.transition.ChangeBounds
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.textview.MaterialTextView

import databinding.StepperBinding

class StepperView2 private constructor() : ConstraintLayout(null) {
    private lateinit var binding: StepperBinding

    /**
     * Has no members.
     */
    class Marker

    /**
     * The ChangeBounds is created only on first access.
     */
    private val transition by lazy { ChangeBounds() }

    /**
     * These getters read the binding, so using them before the binding is set throws.
     */
    val minus: View
        get() = binding.ivMinusUniversalStepper

    val plus: View
        get() = binding.ivPlusUniversalStepper

    val title: MaterialTextView
        get() = binding.tvTitleUniversalStepper
}
