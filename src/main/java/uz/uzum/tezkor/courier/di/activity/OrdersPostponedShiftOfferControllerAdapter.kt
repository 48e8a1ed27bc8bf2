/*
 * Adapts the shift offer repository to the PostponedShiftOffers contract used by the orders code.
 * Repository offers are converted into PostponedShiftOffer values, and postponing passes the raw
 * id string back to the repository.
 */
package uz.uzum.tezkor.courier.di.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import orders.di.PostponedShiftOffers
import app.shift.offer.ShiftOfferId
import app.shift.offer.ShiftOfferRepository

class OrdersPostponedShiftOfferControllerAdapter(
    private val postponedShiftOfferController: ShiftOfferRepository,
) : PostponedShiftOffers {

    /**
     * The flow object is built once at construction, and the mapping runs for each collector. A
     * null offer stays null, so observers can tell when no offer is present.
     */
    private val offers: Flow<PostponedShiftOffers.PostponedShiftOffer?> =
        postponedShiftOfferController.observe()
            .map { offer ->
                offer?.let {
                    // The repository id is unwrapped through stringValue and rewrapped with the
                    // orders-side ShiftOfferId.create. html and icon are copied as they are.
                    PostponedShiftOffers.PostponedShiftOffer(
                        offerId = PostponedShiftOffers.ShiftOfferId.create(it.id.stringValue),
                        html = it.html,
                        icon = it.icon,
                    )
                }
            }

    override fun observeOffers(): Flow<PostponedShiftOffers.PostponedShiftOffer?> =
        offers

    override suspend fun postponeOffer(offerId: String) {
        postponedShiftOfferController.fetchOffer(ShiftOfferId(offerId))
    }
}
