/*
 * Abstracts the lookup of the UZS symbol; create returns the implementation backed by the Android
 * Context.
 */
package money.currency

import android.content.Context

interface CurrencyResources {
    fun getUzsSymbol(): String

    companion object {
        fun create(context: Context): CurrencyResources = AndroidCurrencyResources(context)
    }
}
