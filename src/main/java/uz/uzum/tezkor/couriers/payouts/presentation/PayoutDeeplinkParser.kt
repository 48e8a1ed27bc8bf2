/*
 * Maps a payout deeplink path to the destination to open. An empty path opens the payouts list. A
 * path whose first segment is details is handed, without that segment, to parseDetails, which
 * reads a kind and then an id. Any other path, or a details path missing its kind or id, falls
 * back to the payouts list.
 */
package uz.uzum.tezkor.couriers.payouts.presentation

import app.geo.Deeplink
import app.payout.BonusPayoutId
import app.payout.FinePayoutId
import app.payout.ShiftPayoutId
import uz.uzum.tezkor.couriers.payouts.presentation.PayoutDetails.BonusPayoutDetails
import uz.uzum.tezkor.couriers.payouts.presentation.PayoutDetails.FinePayoutDetails
import uz.uzum.tezkor.couriers.payouts.presentation.PayoutDetails.PayoutsScreen
import uz.uzum.tezkor.couriers.payouts.presentation.PayoutDetails.ShiftPayoutDetails

class PayoutDeeplinkParser {
    private fun defaultDestination(): PayoutDetails = PayoutsScreen

    /**
     * Expects the segments as a kind followed by an id. For example, fine then 42 gives
     * FinePayoutDetails(FinePayoutId("42")), while fine alone, or an unknown kind such as tip then
     * 1, gives PayoutsScreen. Any segments after the id are ignored.
     */
    private fun parseDetails(detailsPathSegments: List<String>): PayoutDetails {
        return if (detailsPathSegments.firstOrNull() == "shift") {
            detailsPathSegments.getOrNull(1)?.let {
                ShiftPayoutDetails(ShiftPayoutId(it))
            } ?: defaultDestination()
        } else if (detailsPathSegments.firstOrNull() == "fine") {
            detailsPathSegments.getOrNull(1)?.let {
                FinePayoutDetails(FinePayoutId(it))
            } ?: defaultDestination()
        } else if (detailsPathSegments.firstOrNull() == "bonus") {
            detailsPathSegments.getOrNull(1)?.let {
                BonusPayoutDetails(BonusPayoutId(it))
            } ?: defaultDestination()
        } else {
            defaultDestination()
        }
    }

    fun parse(deeplink: Deeplink): PayoutDetails {
        return if (deeplink.path.pathSegments.isEmpty()) {
            PayoutsScreen
        } else if (deeplink.path.pathSegments.first() == "details") {
            parseDetails(
                detailsPathSegments = deeplink.path.pathSegments.drop(1).map { it.toString() },
            )
        } else {
            defaultDestination()
        }
    }
}
