package uz.uzum.tezkor.uikit.view

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import databinding.LabeledInfoBinding

class LabeledInfoView private constructor() : ConstraintLayout(null) {
    private lateinit var binding: LabeledInfoBinding
    /**
     * Reads the binding on each access, so any use before the binding is set throws.
     */
    val label: TextView
        get() = binding.label
    val info: TextView
        get() = binding.info
}
