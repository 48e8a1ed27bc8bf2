/*
 * ConstraintLayout that inflates a two-text layout into itself and exposes its label and info
 * TextViews, so callers set text and style on them directly.
 */
package uz.uzum.tezkor.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import databinding.LabeledInfoBinding

class LabeledInfoView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val binding = LabeledInfoBinding.inflate(LayoutInflater.from(context), this)

    val label: TextView
        get() = binding.label
    val info: TextView
        get() = binding.info
}
