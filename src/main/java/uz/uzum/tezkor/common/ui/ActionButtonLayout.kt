/*
 * Wraps a ButtonBinding button in a ConstraintLayout and lets callers attach a no-argument click
 * callback.
 */
package uz.uzum.tezkor.common.ui

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding2.ButtonBinding

class ActionButtonLayout(context: Context) : ConstraintLayout(context) {
    private lateinit var binding: ButtonBinding

    /**
     * binding must be assigned first, because reading an unassigned lateinit throws.
     */
    fun setButtonClickListener(listener: () -> Unit) {
        binding.button.setOnClickListener { listener.invoke() }
    }
}
