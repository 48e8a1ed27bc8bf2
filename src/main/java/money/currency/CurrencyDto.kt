/*
 * Holds a currency code string and converts it to a Currency2 with the same code.
 */
package money.currency

import kotlin.jvm.JvmInline

@JvmInline
value class CurrencyDto(val code: String) {
    fun toCurrency(): Currency2 = Currency2(code)

    fun asString(): String = code

    override fun toString(): String = "CurrencyDto(codeString=$code)"
}
