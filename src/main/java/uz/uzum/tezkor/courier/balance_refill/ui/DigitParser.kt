package uz.uzum.tezkor.courier.balance_refill.ui

/**
 * Reads all digits of the text as one number; null when there are none or they do not fit a Long.
 */
fun CharSequence.parseDigits(): Long? {
    // "12 000" gives 12000; no digits or a value above Long.MAX_VALUE gives null.
    try {
        val matched = this.filter { c -> c.isDigit() }
        return matched.toString().toLong()
    } catch (e: NumberFormatException) {
        e.printStackTrace()
    }
    return null
}
