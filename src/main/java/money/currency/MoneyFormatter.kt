/*
 * Turns Amount values into display strings. formatAmount first normalizes any Amount to sub-units,
 * then prints it with the locale's separators. formatWithSymbol appends a currency symbol to that
 * text, and symbolOf chooses the symbol: for UZS it comes from CurrencyResources, and for other
 * codes from the JDK Currency table.
 */
package money.currency

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import java.util.Locale
import kotlin.jvm.JvmInline
import kotlin.math.abs
import kotlin.math.roundToLong

class MoneyFormatter(private val moneyCurrencyResources: CurrencyResources) {

    // Falls back to the code itself when the currency is unknown to the JDK.
    private fun symbolFor(currencyCode: String): String = try {
        Currency.getInstance(currencyCode).symbol
    } catch (e: Exception) {
        // The failure is only printed and never rethrown, so an unknown code still gets formatted,
        // with the code itself standing in for the symbol.
        IllegalArgumentException("Currency = <$currencyCode>", e).printStackTrace()
        currencyCode
    }

    fun symbolOf(currency: String): String {
        // UZS takes its symbol from the injected resources instead of the JDK lookup.
        if (currency == "UZS") {
            return moneyCurrencyResources.getUzsSymbol()
        }
        return symbolFor(currency)
    }

    fun format(currency: String, amount: Amount, locale: Locale = Locale.getDefault()): String =
        formatAmount(currency, amount, locale)

    fun formatWithSymbol(currency: String, amount: Amount, locale: Locale = Locale.getDefault()): String {
        val symbol = symbolOf(currency)
        // A no-break space joins the number and the symbol, so the two are never split across
        // lines.
        return format(currency, amount, locale) + "\u00A0" + symbol
    }

    /** An amount as the backend sends it, with its currency's symbol. */
    fun format(money: dto.MoneyDto): String = formatWithSymbol(money.currency.code, money.value.toSubUnits())

    companion object {
        // Whole amounts are printed without decimals, others with exactly two; negatives get an en dash prefix.
        fun formatAmount(currency: String, amount: Amount, locale: Locale = Locale.getDefault()): String {
            val converter = MoneyConverter
            val subUnits = converter.toSubUnits(amount, currency)
            val symbols = DecimalFormatSymbols.getInstance(locale)
            // The whole-number check uses the exact Long remainder rather than the Double. In an
            // English locale, 1234500 sub-units print as 12,345 and 12345 print as 123.45.
            val formatted = if (subUnits.subUnitAmount % 100L == 0L) {
                val absolute = abs(converter.toBaseUnits(subUnits, currency).baseUnitAmount.roundToLong())
                DecimalFormat("###,###,###,###,###,##0.##", symbols).format(absolute)
            } else {
                val absolute = abs(converter.toBaseUnits(subUnits, currency).baseUnitAmount)
                DecimalFormat("###,###,###,###,###,##0.00", symbols).format(absolute)
            }
            // Both branches format the absolute value, so the sign is read from the sub-units. For
            // example, -150 gives an en dash, a no-break space, then 1.50.
            return (if (subUnits.subUnitAmount < 0L) "\u2013\u00A0" else "") + formatted
        }
    }

    @JvmInline
    value class MoneySubunits(val subunitAmount: Long)
}
