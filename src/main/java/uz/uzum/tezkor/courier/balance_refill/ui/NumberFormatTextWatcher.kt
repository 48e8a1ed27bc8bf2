/*
 * Reformats an amount field as the user types. After each edit it pulls all digits out of the text
 * and formats them with the supplied formatter. It then strips leading zeros, writes the result
 * back with the cursor at the end and reports the number. The watcher detaches itself around the
 * rewrite and re-attaches afterwards.
 */
package uz.uzum.tezkor.courier.balance_refill.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import uz.uzum.tezkor.courier.balance_refill.domain.AmountFormatter

internal class NumberFormatTextWatcher(
    private val parentEditText: EditText,
    private val numberNormalizer: AmountFormatter,
    private val formatter: (Long) -> String,
    private val onValueChanged: (Long) -> Unit,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    public override fun afterTextChanged(editable: Editable?) {
        // Detached while rewriting the text so setText does not trigger this watcher again
        parentEditText.removeTextChangedListener(this)
        if (editable != null) {
            val value = StringBuilder(editable)
            val digit = value.parseDigits()
            if (digit != null) {
                // With no digits, for example empty text, the typed text is kept and only the
                // leading-zero step applies to it.
                value.replace(0, value.length, formatter(digit))
            }
            value.replace(0, value.length, numberNormalizer.stripLeadingZeros(value))
            parentEditText.setText(value)
            parentEditText.setSelection(parentEditText.length())
            // Reports 0 when no digits were parsed, such as after the field is cleared.
            onValueChanged(digit ?: 0)
        }
        // Runs even when editable is null, so the watcher stays registered on the field.
        parentEditText.addTextChangedListener(this)
    }
}
