/*
 * Rejects any edit to an amount field that would leave more than 14 digits before the first dot or
 * comma.
 */
package uz.uzum.tezkor.courier.balance_refill.domain

import android.text.InputFilter
import android.text.Spanned

internal class AmountInputFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        // Splices the incoming range into the current text, so the check sees the result of the
        // edit.
        val text = StringBuilder(dest).apply {
            replace(dstart, dend, source.subSequence(start, end).toString())
        }

        val separatorIndex = text.indexOfFirst { char ->
            AmountFormatter.decimalSeparators.any { it == char }
        }

        val textForMeasuringLength = if (separatorIndex < 0) {
            text.subSequence(0, text.length)
        } else {
            text.subSequence(0, separatorIndex)
        }

        val textLengthWithoutSeparator: Int = textForMeasuringLength.count { it.isDigit() }

        // at most 14 digits are allowed before the decimal separator
        if (textLengthWithoutSeparator > 14) {
            // An empty string drops the whole edit, and null keeps it as typed.
            return ""
        }

        return null
    }
}
