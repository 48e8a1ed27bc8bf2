/*
 * Checks stripLeadingZeros: "00100.000" becomes "100.000", one zero stays before a separator
 * ("00,5" to "0,5"), and both all-zero and empty input give "0".
 */
package uz.uzum.tezkor.courier.balance_refill.domain

import org.junit.Assert.assertEquals
import org.junit.Test

class AmountFormatterTest {
    @Test
    fun leadingZerosGoButOneStaysBeforeTheSeparator() {
        val formatter = AmountFormatter()
        assertEquals("100.000", formatter.stripLeadingZeros("00100.000"))
        assertEquals("0,5", formatter.stripLeadingZeros("00,5"))
        assertEquals("0", formatter.stripLeadingZeros("000"))
        assertEquals("0", formatter.stripLeadingZeros(""))
    }
}
