/*
 * A Parcelable inline value class that holds a fine payout's id as a string; showFineDetails wraps
 * the raw id in it.
 */
package app.payout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
public value class FinePayoutId(
    public val idString: String,
) : Parcelable
