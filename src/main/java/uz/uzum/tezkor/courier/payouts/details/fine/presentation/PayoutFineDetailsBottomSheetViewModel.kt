/*
 * Loads the details of one fine payout and turns the response into a loading, content or error
 * presentation for a bottom sheet. Each value of a reload signal drives a flow that emits null and
 * then the API response. stateIn shares that flow eagerly in viewModelScope, so collection starts
 * when the view model is built. bottomSheetPresentation maps null to Loading and turns a
 * status-200 body into content through the converter; network errors and other status codes are
 * logged and become Error. reloadData emits the signal again to repeat the request, and
 * handleClick passes a shift payout id to the navigator.
 */
package uz.uzum.tezkor.courier.payouts.details.fine.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.courier.payment.LogisticsBillingApi
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.courier.logging.Logger
import app.payout.FinePayoutNavigator
import app.payouts.details.PayoutDetailsMapper
import app.payouts.details.ShiftPayoutClickAction
import uz.uzum.tezkor.common.flow.ReplayValueFlow
import uz.uzum.tezkor.courier.data.logistics_billing.model.AppPayoutFineDetailsDto
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper
import uz.uzum.tezkor.courier.network.UnmentionedStatusException

class PayoutFineDetailsBottomSheetViewModel(
    private val bottomSheetData: PayoutFineDetailsBottomSheetData,
    private val logisticsBillingApi: LogisticsBillingApi,
    private val converter: PayoutDetailsMapper,
    private val navigator: FinePayoutNavigator,
) : ViewModel() {

    private val logger = Logger.FACTORY.create("PayoutFineDetailsBottomSheetViewModel")
    /**
     * Each value collected from this signal starts one request; reloadData emits into it.
     */
    private val reloadSignal = ReplayValueFlow(Unit)

    /**
     * The initial null makes the presentation Loading until the first emission arrives.
     */
    private val stateFlow: Flow<SafeResponse<AppPayoutFineDetailsDto>?> = flow {
        reloadSignal.collect {
            // null marks the loading state until the response arrives
            emit(null)
            emit(
                logisticsBillingApi.getFinePayoutDetails(bottomSheetData.finePayoutId.idString),
            )
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        null,
    )

    val bottomSheetPresentation = stateFlow.map { response ->
        if (response == null) {
            return@map PayoutFineDetailsBottomSheetPresentation.Loading
        }

        // Mapping, including deserializing the body, runs on the IO dispatcher. If this block
        // yields null, Loading is shown instead.
        withContext(Dispatchers.IO) {
            when (response) {
                is SafeResponse.NetworkError -> errorState(response.cause)
                is SafeResponse.HttpErrorResponse -> {
                    // A body mapper is added only when the code is 200, so any other code finds no
                    // mapper. For example, code 404 gives an empty list, find returns null, and
                    // the null branch logs UnmentionedStatusException(404) and shows Error.
                    val mapper = buildList<SafeResponseMapper<PayoutFineDetailsBottomSheetPresentation>> {
                        if (response.code == 200) {
                            add(
                                SafeResponseMapper.BodyMapper(
                                    200,
                                    AppPayoutFineDetailsDto::class,
                                ) { dto ->
                                    converter.mapFineDetails(dto)
                                },
                            )
                        }
                    }.find { it.code == response.code }

                    when (mapper) {
                        is SafeResponseMapper.BodyMapper<*, *> -> {
                            try {
                                // A missing body throws here, and the catch below turns it into
                                // Error.
                                val body = requireNotNull(response.responseBody) {
                                    "No body in response for ${mapper.code} status code"
                                }

                                val value = response.deserializer.deserialize(
                                    body,
                                    mapper.inputClass.java,
                                )
                                (mapper as SafeResponseMapper.BodyMapper<Any, PayoutFineDetailsBottomSheetPresentation>).map(value)
                            } catch (e: CancellationException) {
                                // Cancellation is rethrown so the coroutine stops instead of
                                // showing an error state.
                                throw e
                            } catch (e: Throwable) {
                                errorState(e)
                            }
                        }

                        is SafeResponseMapper.EmptyResponseMapper -> mapper.func.invoke()
                        null -> errorState(UnmentionedStatusException(response.code))
                    }
                }
            }
        } ?: PayoutFineDetailsBottomSheetPresentation.Loading
    }

    fun handleClick(clickAction: ShiftPayoutClickAction.NavigateToShiftPayoutDetails) {
        navigator.openDetails(clickAction.shiftPayoutId.idString)
    }

    fun reloadData() {
        // emit suspends, so it runs in a coroutine. The collector then pushes null (Loading) and a
        // fresh response.
        viewModelScope.launch {
            reloadSignal.emit(Unit)
        }
    }

    /**
     * Every failure path logs its cause here before returning the single Error presentation.
     */
    private fun errorState(e: Throwable): PayoutFineDetailsBottomSheetPresentation {
        logger.logThrowable(e)
        return PayoutFineDetailsBottomSheetPresentation.Error
    }
}
