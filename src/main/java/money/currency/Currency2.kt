/*
 * Wraps a currency code so it can be passed between Android components as a Parcelable.
 */
package money.currency

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmInline

@Parcelize
@JvmInline
value class Currency2(val code: String) : Parcelable {
    override fun toString(): String = "Currency(currencyStringCode=$code)"
}
