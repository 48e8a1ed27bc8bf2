/*
 * Limits an amount field to 14 digits before the decimal separator while leaving the fractional
 * part free.
 */
package uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old

import android.text.InputFilter
import android.text.Spanned

internal class AmountInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Builds the text as it would look after the edit, so the limit is checked on the result
        // and not on the inserted piece alone.
        val editedText = StringBuilder(dest)
        editedText.replace(dstart, dend, source.subSequence(start, end).toString())
        // Only the digits before the first separator are limited
        val amountPart: CharSequence = when (val pointIndex = editedText.indexOfFirst {
            NumberNormalizer.getAllowedSeparators().contains(it)
        }) {
            -1 -> editedText.subSequence(0, editedText.length)
            else -> editedText.subSequence(0, pointIndex)
        }

        // Only digits are counted, so spaces or other grouping characters in the integer part do
        // not use up the limit.
        val digitsSize = amountPart.count { it.isDigit() }

        // Returning "" rejects the whole edit, and null accepts it unchanged. For example, a 15th
        // integer digit is refused, but any number of digits after "." or "," is allowed.
        return if (digitsSize > MAX_AMOUNT_DIGITS_COUNT) {
            ""
        } else null
    }

    private companion object {
        const val MAX_AMOUNT_DIGITS_COUNT = 14
    }
}
