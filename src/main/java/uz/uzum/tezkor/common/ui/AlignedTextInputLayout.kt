/*
 * A text input layout whose error message is aligned to the view's end edge each time an error is
 * set.
 */
package uz.uzum.tezkor.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.R as MaterialR

class AlignedTextInputLayout(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs) {

    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        // This runs after super because setError is what creates or shows the error TextView. The
        // safe call skips alignment when that view is absent.
        findViewById<TextView>(MaterialR.id.textinput_error)?.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
    }
}
