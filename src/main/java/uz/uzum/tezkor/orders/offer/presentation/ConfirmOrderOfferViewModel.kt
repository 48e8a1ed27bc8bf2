/*
 * Drives the order-offer confirmation dialog: it turns the held offer into a presentation that
 * refreshes every 100 ms with the seconds elapsed since the offer arrived, and exposes a button
 * label flow and a one-shot error-message flow. Confirming sets the button to Loading, clears a
 * matching pre-selected order id, calls the confirm use case and then restores the default label.
 * Showing the dialog starts a collector that auto-confirms when the displayed offer's id equals
 * the id from the selection flow. A null offer state is surfaced separately through
 * orderOfferDialogs.
 */
package uz.uzum.tezkor.orders.offer.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.datadog.android.rum.RumActionType
import app.courier.home.ConfigSnapshot
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import logging.Logger
import rum.RumEventTracker
import app.geo.MillisecondsSinceBoot
import uz.uzum.tezkor.common.flow.combine
import uz.uzum.tezkor.common.flow.intervalFlow
import uz.uzum.tezkor.common.flow.onFirst
import uz.uzum.tezkor.courier.common.EventFlow
import uz.uzum.tezkor.courier.common.MutableEventFlow
import uz.uzum.tezkor.orders.offer.analytics.AnalyticsOrderDetails
import uz.uzum.tezkor.orders.offer.analytics.OrderOfferAnalytics
import uz.uzum.tezkor.orders.offer.data.OrderOfferHolder
import uz.uzum.tezkor.orders.offer.domain.ConfirmOrderOfferUsecase
import uz.uzum.tezkor.orders.offer.domain.OrderOfferResult
import uz.uzum.tezkor.orders.offer.domain.OrderOfferSelection
import uz.uzum.tezkor.orders.offer.domain.OrderOfferStateHolder
import uz.uzum.tezkor.orders.offer.domain.TimeProvider
import uz.uzum.tezkor.uikit.compose.component.LabelState

class ConfirmOrderOfferViewModel(
  private val orderOfferRepository: OrderOfferStateHolder,
  private val confirmOrderOfferUsecase: ConfirmOrderOfferUsecase,
  private val orderOfferConverter: OrderOfferMapper,
  private val clock: TimeProvider,
  private val resources: OfferResources,
  private val orderOfferAnalytics: OrderOfferAnalytics,
  private val dialogData: OrderOfferDialogData,
  private val orderOfferConfirmationRequestRepository: OrderOfferSelection,
  private val configRepository: ConfigSnapshot,
) : ViewModel() {

  private val logger = Logger.create("ConfirmOrderOfferViewModel")

  val events: EventFlow<String> get() = eventFlow
  private val eventFlow = MutableEventFlow<String>()

  /**
   * Null states are dropped, so this only ever carries a real offer. flatMapLatest restarts the
   * 100 ms ticker whenever a new offer arrives. Replay 1 lets first() in onConfirmButtonClicked
   * get the latest presentation.
   */
  val orderOffer = orderOfferRepository.offerState
      .filterNotNull()
      .onFirst(::trackOrderOffer)
      .flatMapLatest { orderOffer ->
        intervalFlow(100).map {
          orderOfferConverter.toPresentation(
            orderOffer.orderOfferDto,
            TimeUnit.MILLISECONDS.toSeconds(
              clock.elapsedRealtime - orderOffer.offerReceivedTimeMillis.millis,
            ),
          )
        }
      }
      .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)

  /**
   * Replay 1 keeps the last label, so a collector that subscribes late still gets the current
   * state.
   */
  private val buttonStateFlow = MutableSharedFlow<LabelState>(replay = 1)

  init {
    // Seeds the default title so buttonStates has a value before any click.
    buttonStateFlow.tryEmit(LabelState.TextRes(resources.getDefaultTitleRes()))
  }

  val buttonStates: Flow<LabelState> = buttonStateFlow

  // Emits once the current offer has been cleared
  val orderOfferDialogs = orderOfferRepository.offerState
      .filter { it == null }
      .map { }
      .buffer(1)

  /**
   * Reports the page view once, through onFirst, with vendor and customer details taken from the
   * raw offer.
   */
  private fun trackOrderOffer(orderOffer: OrderOfferHolder) {
    orderOfferAnalytics.showOrderOfferPage(
      secondsToAccept = orderOffer.orderOfferDto.secondsToAccept,
      orderDetails = AnalyticsOrderDetails(
        orderOffer.orderOfferDto.orderID,
        orderOffer.orderOfferDto.vendor.title,
        orderOffer.orderOfferDto.vendor.address.geo.title,
        orderOfferConverter.formatVendorAddress(orderOffer.orderOfferDto.vendor),
        orderOffer.orderOfferDto.vendor.minutesToVendor,
        orderOfferConverter.formatCustomerAddress(orderOffer.orderOfferDto.customer),
        orderOffer.orderOfferDto.customer.minutesToCustomer,
      ),
      originScreen = dialogData.originScreen,
    )
  }

  /**
   * Starts two independent coroutines, so the accept analytics and the confirm request do not wait
   * on each other.
   */
  fun onConfirmButtonClicked() {
    RumEventTracker.get().addAction(RumActionType.CUSTOM, "click_confirm_order_offer", emptyMap())
    viewModelScope.launch {
      val orderOfferPresentation = orderOffer.first()
      orderOfferAnalytics.acceptOffer(orderOfferPresentation.secondsToAccept)
    }
    viewModelScope.launch {
      buttonStateFlow.emit(LabelState.Loading)
      // If the offer state is already null, no request is sent, but the label below is still
      // reset.
      orderOfferRepository.offerState.first()?.let { orderOffer ->
        RumEventTracker.get().addAction(RumActionType.CUSTOM, "request_confirm_order_offer", emptyMap())
        // Clears the selection for this order before confirming, so the id match in onDialogShown
        // does not keep calling this method on later ticks.
        orderOfferConfirmationRequestRepository.clearIfSelected(orderOffer.orderOfferDto.orderID)
        when (val result = confirmOrderOfferUsecase.confirmOrderOffer(orderOffer.orderOfferDto.orderID)) {
          is OrderOfferResult.OrderOfferResultSuccess -> {
          }

          is OrderOfferResult.OrderOfferResultFailure -> {
            logger.logThrowable(result.error)
            // Failures emit only a fallback message for the UI. Success emits nothing here.
            eventFlow.emitData(resources.getFallbackTitle())
          }
        }
      }
      // Runs on success, on failure and when there is no offer, so the button always leaves the
      // Loading state.
      buttonStateFlow.emit(LabelState.TextRes(resources.getDefaultTitleRes()))
    }
  }

  fun onDialogShown() {
    RumEventTracker.get().addAction(RumActionType.CUSTOM, "show_order_offer", emptyMap())
    viewModelScope.launch {
      // Stays collected until viewModelScope is cancelled. Each new pair from either flow
      // re-checks whether the shown order matches the selected id.
      combine(orderOffer, orderOfferConfirmationRequestRepository.getOrderIdFlow())
          .collect { (orderPresentation, orderId) ->
            if (orderPresentation.orderId == orderId)
              onConfirmButtonClicked()
          }
    }
  }
}
