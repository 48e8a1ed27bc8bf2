/*
 * Removes redundant leading zeros from amount text and owns the set of decimal separators that the
 * input filter also uses.
 */
package uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old

internal class NumberNormalizer {
    companion object {
        private val ALLOWED_SEPARATORS = hashSetOf('.', ',')
        fun getAllowedSeparators() = ALLOWED_SEPARATORS
    }

    /**
     * Empty text becomes "0". The zero just before a separator, or a final zero, is kept. For
     * example, "007" becomes "7", "00,5" becomes "0,5" and "000" becomes "0".
     */
    fun stripLeadingZeros(text: CharSequence): String {
        if (text.isEmpty()) return "0"
        var index = 0
        // A zero that ends the text or stands before a separator is kept
        while (text[index] == '0') {
            val nextIndex = index + 1
            if (nextIndex >= text.length || ALLOWED_SEPARATORS.contains(text[nextIndex])) break
            index = nextIndex
        }

        val normalizedString = text.substring(index)
        return StringBuilder(normalizedString).toString()
    }
}
