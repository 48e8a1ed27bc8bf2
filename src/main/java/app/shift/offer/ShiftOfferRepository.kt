package app.shift.offer

import kotlinx.coroutines.flow.Flow

interface ShiftOfferRepository {

    suspend fun fetchOffer(offerId: ShiftOfferId)

    /**
     * Emits null while no offer is postponed, so collectors must handle null values.
     */
    fun observe(): Flow<PostponedShiftOfferPresentation?>
}
