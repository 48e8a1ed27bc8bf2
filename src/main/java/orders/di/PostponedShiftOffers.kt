/*
 * Streams a postponed shift offer or null, and postpones offers by their raw string id; each offer
 * carries a wrapped ShiftOfferId, markup and an icon Int.
 */
package orders.di

import annotations.KeepParcelable
import app.geo.HtmlMarkup
import kotlinx.coroutines.flow.Flow

interface PostponedShiftOffers {

    fun observeOffers(): Flow<PostponedShiftOffer?>

    suspend fun postponeOffer(offerId: String)

    @KeepParcelable
    @JvmInline
    value class ShiftOfferId(val stringValue: String) {
        companion object {
            fun create(stringValue: String): ShiftOfferId = ShiftOfferId(stringValue)
        }
    }

    data class PostponedShiftOffer(
        val offerId: ShiftOfferId,
        val html: HtmlMarkup,
        val icon: Int,
    )
}
