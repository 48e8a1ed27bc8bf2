/*
 * Flow collector that skips null offers and runs the stored action once per non-null offer,
 * without reading the offer's contents.
 */
package uz.uzum.tezkor.orders.offer.ui

import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.orders.offer.data.OrderOfferHolder

internal class ShowConfirmOfferDialogCollector(
    private val showConfirmOfferDialogAction: () -> Unit,
) : FlowCollector<OrderOfferHolder?> {

    override suspend fun emit(offer: OrderOfferHolder?) {
        if (offer == null) return
        showConfirmOfferDialogAction.invoke()
    }
}
