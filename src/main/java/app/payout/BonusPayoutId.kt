/*
 * A Parcelable inline value class that holds a bonus payout's id as a plain string.
 */
package app.payout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
public value class BonusPayoutId(
    public val idString: String,
) : Parcelable
