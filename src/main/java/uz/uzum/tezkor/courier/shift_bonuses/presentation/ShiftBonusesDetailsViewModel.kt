package uz.uzum.tezkor.courier.shift_bonuses.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import formatting.format
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import money.currency.MoneyFormatter
import res.R
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.BonusAppDto
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.shift_bonuses.ui.ShiftBonusesLabel
import uz.uzum.tezkor.courier.shift_bonuses.ui.ShiftBonusesState

internal class ShiftBonusesDetailsViewModel(
    private val couriersApi: LogisticsCouriersApi,
    private val moneyFormatter: MoneyFormatter,
    private val label: ShiftBonusesLabel,
) : ViewModel() {

    private val mutableState =
        MutableStateFlow<ShiftBonusesState>(ShiftBonusesState.LoadingState)
    val state = mutableState.asStateFlow()

    init {
        start()
    }

    fun start() {
        when (val label = label) {
            is ShiftBonusesLabel.BonusIdLabel -> {
                loadBonuses(label.bonusId)
            }

            is ShiftBonusesLabel.EmptyLabel -> {
                showError()
            }
        }
    }

    private fun loadBonuses(bonusId: String) {
        viewModelScope.launch {

            // Resets to loading so a repeated start() shows loading again before the new request.
            mutableState.value = ShiftBonusesState.LoadingState
            val response = couriersApi.getBonus(bonusId)
            // Decoding and mapping run off the main thread.
            withContext(Dispatchers.IO) {
                when (response) {
                    is SafeResponse.NetworkError -> {
                        mutableState.value = ShiftBonusesState.ErrorState
                    }

                    is SafeResponse.HttpErrorResponse -> {
                        // Only code 200 is decoded as a bonus, even though it arrives under
                        // HttpErrorResponse; every other code ends in ErrorState.
                        when (response.code) {
                            200 -> {
                                try {
                                    val data = response.responseBody
                                        ?: throw IllegalArgumentException("No body in response for 200 status code")
                                    val body = response.deserializer.decode(data, BonusAppDto::class.java)
                                    val content = mapLadderToState(body)
                                    mutableState.value = content
                                } catch (e: CancellationException) {
                                    throw e
                                } catch (t: Throwable) {
                                    mutableState.value = ShiftBonusesState.ErrorState
                                }
                            }

                            else -> {
                                mutableState.value = ShiftBonusesState.ErrorState
                            }
                        }
                    }
                }
            }
        }
    }

    private fun mapLadderToState(bonus: BonusAppDto): ShiftBonusesState.ContentState {
        // A missing ladder maps to an empty list, so content with no pairs is shown instead of an
        // error.
        val ladder = bonus.details.ladderDetails?.ladder.orEmpty()
        return ShiftBonusesState.ContentState(
            subtitle = R.string.shift_bonuses_ladder_subtitle,
            description = ShiftBonusesState.BonusDescription.BonusesDescription(
                template = R.string.shift_bonuses_ladder_template,
                ladderPairs = ladder.map {
                    val ordersCount = it.orderCount
                    val ladderAmount = it.amount
                    // Each pair is the order count as text plus the amount formatted by
                    // moneyFormatter. For example, orderCount 10 gives "10" paired with its
                    // formatted amount.
                    ordersCount.toString() to format(moneyFormatter, ladderAmount)
                }),
        )
    }

    /**
     * This shows content rather than ErrorState: no subtitle, just the more-orders text.
     */
    private fun showError() {
        mutableState.value = ShiftBonusesState.ContentState(
            subtitle = null,
            description = ShiftBonusesState.BonusDescription.MoreOrdersDescription(
                textRes = R.string.shift_bonuses_more_orders
            )
        )
    }
}
