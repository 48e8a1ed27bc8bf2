/*
 * Backs a paged list of courier payouts. A DataPagingHelper loads pages from the billing API and
 * maps each DTO to a presentation item, and the result is shared to the screen as pages. The
 * screen reports its visible range, which feeds the helper, and taps become typed ids on one of
 * three event flows, one per payout kind. A destination given at construction is emitted once on
 * the matching flow, only after afterSubscribeToAllData is called.
 */
package uz.uzum.tezkor.couriers.payouts.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.courier.payment.LogisticsBillingApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import logging.Logger
import close.NavigationClose
import app.payout.BonusPayoutId
import app.payout.FinePayoutId
import app.payout.ShiftPayoutId
import uz.uzum.tezkor.courier.common.EventFlow
import uz.uzum.tezkor.courier.common.MutableEventFlow
import uz.uzum.tezkor.courier.data.logistics_billing.model.GetAppPayoutsV2ResponseDto
import uz.uzum.tezkor.courier.data.logistics_billing.model.PayoutResponseV2Dto
import uz.uzum.tezkor.courier.network.fold
import uz.uzum.tezkor.couriers.payouts.analytics.AnalyticsPayoutReporter
import uz.uzum.tezkor.data_paging.DataPagingHelper
import uz.uzum.tezkor.data_paging.PagingLoader
import uz.uzum.tezkor.data_paging.PagingItem
import uz.uzum.tezkor.data_paging.PagingItemMapper
import uz.uzum.tezkor.data_paging.PageResult
import uz.uzum.tezkor.data_paging.PagingParams
import uz.uzum.tezkor.data_paging.PagingResult

class PayoutsScreenViewModel(
    logisticsBillingApi: LogisticsBillingApi,
    private val navigator: NavigationClose,
    private val payoutsScreenConverter: PayoutItemMapper,
    private val payoutsAnalytics: AnalyticsPayoutReporter,
    payoutsDestination: PayoutDetails,
) : ViewModel() {
    private val logger = Logger.create("PayoutsScreenViewModel")

    private val shiftPayoutFlow = MutableEventFlow<ShiftPayoutId>()
    val shiftPayoutEvents: EventFlow<ShiftPayoutId> = shiftPayoutFlow

    private val finePayoutFlow = MutableEventFlow<FinePayoutId>()
    val finePayoutEvents: EventFlow<FinePayoutId> = finePayoutFlow

    private val bonusPayoutFlow = MutableEventFlow<BonusPayoutId>()
    val bonusPayoutEvents: EventFlow<BonusPayoutId> = bonusPayoutFlow

    // Opened once, after the screen has subscribed to all data
    @Volatile
    private var pendingDestinationOpt: PayoutDetails? = payoutsDestination
    /**
     * One-shot guard for reportVisiblePayouts: once set, later calls report nothing.
     */
    private var analyticsReported = false

    private val pagingHelper = DataPagingHelper(
        object : PagingLoader<PayoutResponseV2Dto, Unit> {
            // Paging offset and count become the API's offset and limit; a 200 response becomes a
            // PageResult of items, total and Unit, and an unknown error is rethrown to the helper,
            // which was given logger::logThrowable.
            override suspend fun getData(pagingParams: PagingParams): PageResult<PayoutResponseV2Dto, Unit> {
                return logisticsBillingApi.getPayoutsV2(
                    offset = pagingParams.offset,
                    limit = pagingParams.count,
                ).fold(
                    `200` = { payouts: GetAppPayoutsV2ResponseDto -> PageResult(payouts.items, payouts.total, Unit) },
                    unknownError = { exception -> throw exception },
                )
            }
        },
        PagingItemMapper { sourceItem, index ->
            payoutsScreenConverter.map(index, sourceItem)
        },
        logger::logThrowable,
        50L,
        0L,
    )
    /**
     * Replay of 1 hands a new collector the latest page state at once; WhileSubscribed stops the
     * upstream when no one collects.
     */
    val pages = pagingHelper.data
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    private suspend fun navigateToDestination() {
        // The pending value is cleared before emitting, so only the first call emits; for example,
        // a FinePayoutDetails is sent once and a second call returns here.
        val destination = pendingDestinationOpt ?: return
        pendingDestinationOpt = null

        // Any other PayoutDetails subtype is consumed without emitting.
        when (destination) {
            is PayoutDetails.FinePayoutDetails ->
                finePayoutFlow.emitData(destination.finePayoutId)

            is PayoutDetails.BonusPayoutDetails ->
                bonusPayoutFlow.emitData(destination.bonusPayoutId)

            is PayoutDetails.ShiftPayoutDetails ->
                shiftPayoutFlow.emitData(destination.shiftPayoutId)

            else -> Unit
        }
    }

    fun afterSubscribeToAllData() {
        viewModelScope.launch { navigateToDestination() }
    }

    fun onItemVisibilityChanged(
        firstVisibleItem: PagingItem,
        lastVisibleItem: PagingItem,
    ) {
        viewModelScope.launch {
            pagingHelper.setVisibleItems(firstVisibleItem, lastVisibleItem)
        }
    }

    /**
     * Only the first call reaches analytics; for example, 7 visible rows out of 50 loaded items
     * are reported as 7, 50 and the item list.
     */
    fun reportVisiblePayouts(visibleItemCount: Int, payouts: PagingResult.PageData<PayoutItemPresentation, Unit>) {
        if (analyticsReported) {
            return
        }
        analyticsReported = true

        payoutsAnalytics.reportPayoutPage(
            visibleItemCount.toLong(),
            payouts.items.size.toLong(),
            payouts.items,
        )
    }

    /**
     * Reloads over the current bounds rather than starting from the first page.
     */
    fun reloadData() {
        viewModelScope.launch { pagingHelper.reloadDataWithCurrentBounds() }
    }

    /**
     * The item's type picks the flow, and its raw id is wrapped in the matching typed id; each
     * show method launches its own emit.
     */
    fun showPayoutDetails(payoutItem: PayoutItemPresentation) {
        viewModelScope.launch {
            when (payoutItem.type) {
                PayoutResponseV2Dto.Type.FINE ->
                    showFinePayoutDetails(FinePayoutId(payoutItem.id))

                PayoutResponseV2Dto.Type.BONUS ->
                    showBonusPayoutDetails(BonusPayoutId(payoutItem.id))

                PayoutResponseV2Dto.Type.SHIFT ->
                    showShiftPayoutDetails(ShiftPayoutId(payoutItem.id))
            }
        }
    }

    /**
     * Public, unlike the bonus and fine variants, so shift details can also be opened by id from
     * outside.
     */
    fun showShiftPayoutDetails(shiftPayoutId: ShiftPayoutId) {
        viewModelScope.launch { shiftPayoutFlow.emitData(shiftPayoutId) }
    }

    private fun showBonusPayoutDetails(bonusPayoutId: BonusPayoutId) {
        viewModelScope.launch { bonusPayoutFlow.emitData(bonusPayoutId) }
    }

    private fun showFinePayoutDetails(finePayoutId: FinePayoutId) {
        viewModelScope.launch { finePayoutFlow.emitData(finePayoutId) }
    }

    /**
     * Runs synchronously on the caller's thread, with no coroutine.
     */
    fun back() {
        navigator.goBack()
    }
}
