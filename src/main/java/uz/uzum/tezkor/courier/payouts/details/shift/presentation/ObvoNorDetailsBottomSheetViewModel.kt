/*
 * Loads the shift payout details for one payout id and turns them into screen state, while
 * tracking which detail blocks the user has collapsed. Each emission of the reload trigger fetches
 * the details again. The latest response is then combined with the collapsed ids and mapped to
 * Loading, Error or the converter's result. Title clicks and reloads only emit into these two
 * flows.
 */
package uz.uzum.tezkor.courier.payouts.details.shift.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.courier.payment.LogisticsBillingApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.courier.logging.Logger
import uz.uzum.tezkor.common.flow.ReplayValueFlow
import uz.uzum.tezkor.common.flow.combine
import uz.uzum.tezkor.courier.data.logistics_billing.model.AppPayoutV2DetailsDto
import uz.uzum.tezkor.courier.network.UnmentionedStatusException
import uz.uzum.tezkor.courier.network.fold

class ObvoNorDetailsBottomSheetViewModel(
    private val payoutId: String,
    private val logisticsBillingApi: LogisticsBillingApi,
    private val converter: ObvoNorDetailsMapper,
) : ViewModel() {
    private val logger = Logger.create("ObvoNorDetailsBottomSheet")

    /**
     * Holds Unit from the start, so the eager details flow fetches once without any reload call.
     */
    private val reloadTrigger = ReplayValueFlow<Unit>(Unit)

    /**
     * Starts empty, so no block is collapsed until a title is clicked.
     */
    private val collapsedBlockIds = ReplayValueFlow(setOf<String>())

    // Details are requested again every time reloadTrigger emits
    private val details = reloadTrigger
        .map { logisticsBillingApi.getShiftPayoutDetails(payoutId) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val detailsState = combine(details, collapsedBlockIds)
        .map { (response, collapsedIds) ->
            if (response == null) {
                // Null is only the stateIn initial value before the first response. Reloads never
                // reset it, so the old result stays shown until the new one arrives.
                ObvoNorDetailsState.Loading
            } else {
                // Every failure kind ends here. An unmentioned status is wrapped in an exception
                // so it gets logged the same way.
                val errorState: suspend (Throwable) -> ObvoNorDetailsState = { throwable ->
                    logger.logThrowable(throwable)
                    ObvoNorDetailsState.Error
                }
                response.fold<AppPayoutV2DetailsDto, ObvoNorDetailsState>(
                    unknownError = errorState,
                    unmentionedStatus = { errorState(UnmentionedStatusException(it)) },
                    networkError = errorState,
                ) { details -> converter.map(details, collapsedIds) }
            }
        }

    fun onDetailsBlockTitleClick(title: ObvoNorDetailsDetailBlockTitlePresentation) {
        viewModelScope.launch {
            // The non-null assertion relies on the empty-set seed. The copy keeps the previously
            // emitted set unchanged.
            val ids = collapsedBlockIds.latestValue()!!.toMutableSet()

            // For example, with ids {a}, clicking a's COLLAPSED title removes a and gives {}.
            // Clicking it again while EXPANDED adds a back.
            when (title.state) {
                ObvoNorDetailsDetailBlockState.EXPANDED -> ids.add(title.id)
                ObvoNorDetailsDetailBlockState.COLLAPSED -> ids.remove(title.id)
            }

            collapsedBlockIds.emit(ids)
        }
    }

    fun reloadData() {
        viewModelScope.launch {
            reloadTrigger.emit(Unit)
        }
    }
}
