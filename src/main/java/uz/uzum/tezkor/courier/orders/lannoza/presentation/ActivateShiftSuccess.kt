/*
 * Tells the view model's event listener that the shift was activated.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

internal suspend fun activateShiftSuccess(viewModel: LannoZaScreenViewModel): Unit = with(viewModel) {
    eventListener.onShiftActivated()
}
