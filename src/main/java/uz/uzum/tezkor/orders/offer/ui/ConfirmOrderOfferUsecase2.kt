/*
 * Collects the offer state and runs the given action for each non-null offer, with upstream flow
 * work moved to Dispatchers.Default.
 */
package uz.uzum.tezkor.orders.offer.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import uz.uzum.tezkor.orders.offer.domain.OrderOfferStateHolder

class ConfirmOrderOfferUsecase2
constructor(
    private val orderOfferRepository: OrderOfferStateHolder
) {

     // Suspends while the offer state flow keeps emitting.
     suspend fun collectOrderOffers(showConfirmOfferDialogAction: () -> Unit) {
        orderOfferRepository
            .offerState
            .flowOn(Dispatchers.Default)
            .collect(ShowConfirmOfferDialogCollector(showConfirmOfferDialogAction))
    }
}
