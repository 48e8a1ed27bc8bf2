/*
 * Reformats an amount field after every edit and reports the parsed value. The text is reduced to
 * its digits, passed to the formatter, stripped of leading zeros, written back, and the cursor is
 * moved to the end.
 */
package uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

internal class AmountTextWatcher(
    private val parentEditText: EditText,
    private val numberNormalizer: NumberNormalizer,
    private val formatter: (Long) -> String,
    private val onValueChanged: (value: Long) -> Unit,
) : TextWatcher {


    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        // The listener is removed before setText and added back afterward, because setText would
        // otherwise call afterTextChanged again and recurse.
        parentEditText.removeTextChangedListener(this)

        editable?.let {
            val text = StringBuilder(it)
            val parsedDigits = text.parseDigits()

            if (parsedDigits != null) {
                // When there are no digits, or too many for a Long, the text is left as it is
                // rather than formatted.
                text.replace(0, text.length, formatter(parsedDigits))
            }
            // Empty text becomes "0" here.
            text.replace(0, text.length, numberNormalizer.stripLeadingZeros(text))
            parentEditText.setText(text)
            parentEditText.setSelection(parentEditText.length())
            // The callback gets 0 when parsing failed, even though the field still shows the
            // unformatted text.
            onValueChanged(parsedDigits ?: 0L)
        }

        parentEditText.addTextChangedListener(this)
    }
}
