/*
 * Keeps only the digit characters and parses them as a Long. It yields null when no digit is left
 * or the value is too large for Long.
 */
package uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old

fun CharSequence.parseDigits(): Long? {
    return try {
        this.filter { it.isDigit() }.toString().toLong()
    } catch (e: NumberFormatException) {
        e.printStackTrace()
        null
    }
}
