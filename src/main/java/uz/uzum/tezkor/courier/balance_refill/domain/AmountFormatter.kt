package uz.uzum.tezkor.courier.balance_refill.domain

internal class AmountFormatter {

    /**
        Example "00100.000"
        Expected result "100.000"

        Example "00.100"
        Expected result "0.100"
    */
    fun stripLeadingZeros(text: CharSequence): String {
        // Empty input yields "0".
        if(text.isEmpty()) return "0"
        var firstNonZeroIndex = 0

        while (true) {
            // The loop stops at a non-zero character, at the last character, or just before a
            // separator, so one zero is kept: "000" gives "0" and "00,5" gives "0,5".
            if(text[firstNonZeroIndex] != '0') break // non zero value found
            val newPossibleNonZeroIndex: Int = firstNonZeroIndex + 1
            if(newPossibleNonZeroIndex >= text.length) break // reached the end of string
            if(decimalSeparators.any { text[newPossibleNonZeroIndex] == it }) break // reached the separator

            // search for first non "0" symbol
            firstNonZeroIndex = newPossibleNonZeroIndex
        }

        val result = buildString(capacity = text.length - firstNonZeroIndex) {
            append(text.substring(startIndex = firstNonZeroIndex))
        }
        return result
    }

    companion object {
        /**
         * Both '.' and ',' count as separators, and AmountInputFilter uses the same set.
         */
        val decimalSeparators: Set<Char> = setOf('.', ',')
    }

}
