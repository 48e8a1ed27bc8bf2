/*
 * Reads the UZS symbol from localized string resources through the given Android Context.
 */
package money.currency

import android.content.Context

class AndroidCurrencyResources(private val context: Context) : CurrencyResources {
    override fun getUzsSymbol(): String = context.getString(com.sharedlibs.localization.R.string.currency_uzs_symbol)
}
