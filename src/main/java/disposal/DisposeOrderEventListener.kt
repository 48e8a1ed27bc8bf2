package disposal

import uz.uzum.tezkor.courier.orders.dispose.domain.OrderStageDisposeOrderScreenData

/** Told when the courier leaves the on-way-to-dispose screen: by going back, or by not disposing. */
interface DisposeOrderEventListener {
    fun onBack(screenData: OrderStageDisposeOrderScreenData)
    fun onDismiss(screenData: OrderStageDisposeOrderScreenData)
}
