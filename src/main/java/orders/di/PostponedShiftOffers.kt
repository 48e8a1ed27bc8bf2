package orders.di

import app.markers.KeepParcelable
import app.text.HtmlText
import kotlinx.coroutines.flow.Flow

interface PostponedShiftOffers {

    fun observeOffers(): Flow<PostponedShiftOffer>

    suspend fun postponeOffer(offerId: ShiftOfferId)

    /**
     * Inline wrapper, so an id is kept apart from other strings without extra allocation in most
     * uses.
     */
    @KeepParcelable
    @JvmInline
    value class ShiftOfferId(val stringValue: String)

    /**
     * Data class equality compares id, html and icon together.
     */
    data class PostponedShiftOffer(
        val id: ShiftOfferId,
        val html: HtmlText,
        val icon: Int,
    )
}
