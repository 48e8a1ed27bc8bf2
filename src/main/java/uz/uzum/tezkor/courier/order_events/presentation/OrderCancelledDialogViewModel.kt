/*
 * Backs the order-cancelled dialog. Its state is a single-emission flow of the mapped dialog data.
 * A button click either confirms the event in the background and emits a Unit event, or opens a
 * disposal guide URL taken from config.
 */
package uz.uzum.tezkor.courier.order_events.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.courier.settings.UrlLauncher
import orderevents.plugin.OrdersConfigSource
import uz.uzum.tezkor.courier.common.EventFlow
import uz.uzum.tezkor.courier.common.MutableEventFlow
import uz.uzum.tezkor.courier.order_events.domain.ConfirmOrderEventInBackgroundUsecase

class OrderCancelledDialogViewModel(
    private val dialogData: OrderCancelledDialogData,
    private val config: OrdersConfigSource,
    private val urlLauncher: UrlLauncher,
    private val converter: OrderCancelledDialogMapper,
    private val confirmOrderEventInBackgroundUsecase: ConfirmOrderEventInBackgroundUsecase,
) : ViewModel() {

    /**
     * Emits exactly one state, and the mapping runs again for each new collector.
     */
    val state: Flow<OrderCancelledDialogState> = flowOf(dialogData).map(converter::toDialogState)

    private val eventFlow = MutableEventFlow<Unit>()
    val events: EventFlow<Unit> get() = eventFlow

    /**
     * The background confirmation starts synchronously. The Unit event is then emitted inside
     * viewModelScope, so that emission is dropped if the scope is cancelled first.
     */
    private fun confirmOrderEvent() {
        confirmOrderEventInBackgroundUsecase.confirmOrderEventInBackground(dialogData.eventId)
        viewModelScope.launch { eventFlow.emitData(Unit) }
    }

    private fun openOrderDisposalGuide() {
        viewModelScope.launch {
            // This path does not confirm the event; in the disposal layout, confirmation comes
            // only from the secondary button.
            urlLauncher.openUrl(config.getConfigValue())
        }
    }

    fun onPrimaryButtonClick(primaryButton: OrderCancelledDialogState.PrimaryButton) =
        when (primaryButton) {
            is OrderCancelledDialogState.PrimaryButton.ConfirmOrderCancelled -> confirmOrderEvent()
            is OrderCancelledDialogState.PrimaryButton.OpenDisposalGuide -> openOrderDisposalGuide()
        }

    /**
     * ConfirmOrderDisposal confirms the event through the same path as ConfirmOrderCancelled.
     */
    fun onSecondaryButtonClick(secondaryButton: OrderCancelledDialogState.SecondaryButton) =
        when (secondaryButton) {
            is OrderCancelledDialogState.SecondaryButton.ConfirmOrderDisposal -> confirmOrderEvent()
        }
}
