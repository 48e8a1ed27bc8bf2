/*
 * Backs the screen where a courier picks a balance top-up method. Availability flags and the
 * courier id are read once from the config snapshot at construction, and the current shift id is
 * fetched asynchronously. Each user action sends an analytics event before the navigator acts, and
 * every event carries whatever shift id is known at that moment.
 */
package uz.uzum.tezkor.courier.balance_top_up.choose_type_top_up_balance.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.courier.home.ConfigSnapshot
import kotlinx.coroutines.launch
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpAnalytics
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpNavigator
import uz.uzum.tezkor.courier.balance_top_up.GetCurrentShiftIdUseCase
import uz.uzum.tezkor.courier.balance_top_up.TypeTopUp

public class ChooseTypeTopUpBalanceViewModel(
  private val analytics: BalanceTopUpAnalytics,
  configRepository: ConfigSnapshot,
  private val navigator: BalanceTopUpNavigator,
  private val getCurrentShiftIdUseCase: GetCurrentShiftIdUseCase,
) : ViewModel() {
  /**
   * A missing config or field gives an empty id, which is still sent to analytics.
   */
  private val externalCourierId: String = configRepository.config?.pushMessages?.externalCourierID
      ?: ""

  private var currentShiftId: String = ""

  /**
   * Defaults to true without config, while the per-channel flags below default to false.
   */
  private val cashInRefillAvailable: Boolean = configRepository.config?.balance?.cashInRefillAvailable
      ?: true

  private val paynetAvailable: Boolean =
      configRepository.config?.balance?.cashInRefillAvailableInfo?.paynet?.isAvailable ?: false

  private val humansAvailable: Boolean =
      configRepository.config?.balance?.cashInRefillAvailableInfo?.humans?.isAvailable ?: false

  init {
    viewModelScope.launch {
      // Only success updates the shift id, so events fired before this completes, or after a
      // failure, report an empty one.
      getCurrentShiftIdUseCase.invoke().onSuccess {
        currentShiftId = it
      }
    }
  }

  public fun isHumansAvailable(): Boolean = humansAvailable

  public fun isPaynetAvailable(): Boolean = paynetAvailable

  public fun isCashInRefillAvailable(): Boolean = cashInRefillAvailable

  public fun onClose(): Unit {
    navigator.navigateBack()
  }

  /**
   * Only records analytics and does not navigate.
   */
  public fun onContinue(): Unit {
    analytics.trackChooseTypeTopUpScreenShown(courierId = externalCourierId, shiftId = currentShiftId)
  }

  public fun onTypeSelected(typeTopUp: TypeTopUp): Unit {
    analytics.trackOnBalanceTopUpAtAtmClick(atmType = typeTopUp.name, courierId =
        externalCourierId, shiftId = currentShiftId)
    navigator.navigateToBalanceTopUpAtAtm(typeTopUp = typeTopUp)
  }

  public fun onOtherSelected(): Unit {
    analytics.trackOnBalanceTopUpInAppClick(courierId = externalCourierId, shiftId =
        currentShiftId)
    navigator.navigateToBalanceTopUpInApp()
  }
}
