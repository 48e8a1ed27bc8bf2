/*
 * Fetches the details of one bonus payout, chosen by the id in the sheet arguments, and turns the
 * response into a bottom sheet presentation: loading, error or mapped content. A trigger flow
 * drives each fetch, and the result is held in a lazily started state flow. The public
 * presentation flow maps that state on the IO dispatcher. Calling reloadData re-emits the trigger,
 * and the state is reset to null first, so the sheet shows loading again before the new result.
 */
package uz.uzum.tezkor.courier.payouts.details.bonus.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import app.courier.payment.LogisticsBillingApi
import app.payout.BonusPayoutNavigator
import app.payouts.details.PayoutDetailsMapper
import app.payouts.details.ShiftPayoutClickAction
import uz.uzum.tezkor.common.flow.ReplayValueFlow
import uz.uzum.tezkor.courier.data.logistics_billing.model.AppPayoutBonusDetailsDto
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper
import uz.uzum.tezkor.courier.network.UnmentionedStatusException

class PayoutBonusDetailsBottomSheetViewModel(
  private val bottomSheetData: PayoutBonusDetailsArgs,
  private val logisticsBillingApi: LogisticsBillingApi,
  private val converter: PayoutDetailsMapper,
  private val navigator: BonusPayoutNavigator,
) : ViewModel() {

  private val logger = Logger.createLogger("PayoutFineDetailsBottomSheetViewModel")

  /**
   * Seeded with Unit. Every value emitted here runs the transform below once, which makes one API
   * call.
   */
  private val reloadTrigger = ReplayValueFlow(Unit)

  private val state: Flow<SafeResponse<AppPayoutBonusDetailsDto>?> = reloadTrigger
    .transform<Unit, SafeResponse<AppPayoutBonusDetailsDto>?> {
      // state will be StateFlow, so we want it to reset the state when reloading
      emit(null)
      emit(logisticsBillingApi.getBonusPayoutDetails(bottomSheetData.bonusPayoutId))
    }
    .stateIn(viewModelScope, SharingStarted.Lazily, null)

  val presentation: Flow<BottomSheetPresentation> = state
    .map {
      // A null state, before or during a fetch, falls through to the elvis and becomes
      // LoadingState.
      it?.let {
        withContext(Dispatchers.IO) {
          when (it) {
            is SafeResponse.NetworkError -> {
              logger.logThrowable(it.cause)
              BottomSheetPresentation.ErrorState
            }

            is SafeResponse.HttpErrorResponse -> when (
              val mapper: SafeResponseMapper<BottomSheetPresentation>? = when (it.code) {
                // Only status 200 gets a mapper. Any other code, for example 404, leaves mapper
                // null and ends in the logged ErrorState branch.
                200 -> SafeResponseMapper.BodyMapper(200, AppPayoutBonusDetailsDto::class) { dto: AppPayoutBonusDetailsDto ->
                  converter.mapBonusDetails(dto)
                }

                else -> null
              }
            ) {
              is SafeResponseMapper.BodyMapper<*, BottomSheetPresentation> -> try {
                val body = it.responseBody
                  ?: throw IllegalArgumentException("No body in response for ${mapper.code} status code")
                @Suppress("UNCHECKED_CAST")
                val bodyMapper = mapper as SafeResponseMapper.BodyMapper<Any, BottomSheetPresentation>
                bodyMapper.map(it.deserializer.deserialize(body, bodyMapper.inputClass.java))
              } catch (e: CancellationException) {
                // Rethrown so that cancelling the collecting coroutine propagates and is not
                // turned into an error state.
                throw e
              } catch (e: Throwable) {
                logger.logThrowable(e)
                BottomSheetPresentation.ErrorState
              }

              is SafeResponseMapper.EmptyResponseMapper<BottomSheetPresentation> -> {
                mapper.func()
              }

              null -> {
                logger.logThrowable(UnmentionedStatusException(it.code))
                BottomSheetPresentation.ErrorState
              }
            }
          }
        }
      } ?: BottomSheetPresentation.LoadingState
    }

  fun handleClickAction(clickAction: ShiftPayoutClickAction.NavigateToShiftPayoutDetails) {
    navigator.openDetails(clickAction.shiftPayoutId.idString)
  }

  fun reloadData() {
    // emit suspends, so it runs in a coroutine on viewModelScope.
    viewModelScope.launch {
      reloadTrigger.emit(Unit)
    }
  }
}
