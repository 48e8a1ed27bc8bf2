/*
 * Loads one shift bonus and publishes it to the UI as a read-only state flow. The label passed in
 * picks the path on construction: an id label starts a network fetch, and an empty label shows
 * fixed "more orders" content. The fetch sets Loading, calls the couriers API and maps the result:
 * a 200 status with a body is decoded into a bonus, whose ladder steps become order-count and
 * formatted-amount pairs; any other outcome becomes Error. Every update goes through the single
 * mutable state flow.
 */
package uz.uzum.tezkor.courier.shift_bonuses.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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

    /**
     * Starts as Loading, so collectors have a value before the first fetch finishes.
     */
    private val mutableState =
        MutableStateFlow<ShiftBonusesState>(ShiftBonusesState.Loading)
    val state = mutableState.asStateFlow()

    init {
        start()
    }

    fun start() {
        // Binding the property to a local lets each branch smart-cast it to its label subtype.
        when (val label = label) {
            is ShiftBonusesLabel.BonusIdLabel -> {
                loadBonuses(label.id)
            }

            is ShiftBonusesLabel.EmptyLabel -> {
                // This is not the Error state: it shows Content with the "more orders" text and no
                // subtitle.
                showError()
            }
        }
    }

    private fun loadBonuses(bonusId: String) {
        viewModelScope.launch {

            // Resetting to Loading here means a repeated start call shows loading again instead of
            // the previous result.
            mutableState.value = ShiftBonusesState.Loading
            val response = couriersApi.getBonus(bonusId)
            withContext(Dispatchers.IO) {
                when (response) {
                    is SafeResponse.NetworkError -> {
                        mutableState.value = ShiftBonusesState.Error
                    }

                    is SafeResponse.HttpErrorResponse -> {
                        // Only status 200 counts as success, and the raw body is decoded by hand
                        // with the response's own deserializer.
                        when (response.code) {
                            200 -> {
                                try {
                                    val data = response.responseBody
                                        ?: throw IllegalArgumentException("No body in response for 200 status code")
                                    val body = response.deserializer.deserialize(data, BonusAppDto::class.java) as BonusAppDto
                                    val content = mapLadderToState(body)
                                    mutableState.value = content
                                } catch (e: CancellationException) {
                                    throw e
                                } catch (t: Throwable) {
                                    // A missing body, a decode failure or a failed cast all end up
                                    // here.
                                    mutableState.value = ShiftBonusesState.Error
                                }
                            }

                            else -> {
                                mutableState.value = ShiftBonusesState.Error
                            }
                        }
                    }
                }
            }
        }
    }

    private fun mapLadderToState(bonus: BonusAppDto): ShiftBonusesState.Content {
        // If the ladder details or the ladder are missing, the list is empty, so the result is
        // Content with no pairs rather than an error.
        val ladder = bonus.details.ladderDetails?.ladder.orEmpty()
        return ShiftBonusesState.Content(
            subtitle = R.string.shift_bonuses_ladder_subtitle,
            description = ShiftBonusesState.BonusDescription.Bonuses(
                template = R.string.shift_bonuses_ladder_template,
                ladderPairs = ladder.map {
                    val ordersCount = it.orderCount
                    val ladderAmount = it.amount
                    // For example, a step with orderCount 10 becomes the pair "10" to the amount
                    // as the money formatter renders it.
                    ordersCount.toString() to moneyFormatter.format(ladderAmount)
                }),
        )
    }

    private fun showError() {
        mutableState.value = ShiftBonusesState.Content(
            subtitle = null,
            description = ShiftBonusesState.BonusDescription.MoreOrders(
                text = R.string.shift_bonuses_more_orders
            )
        )
    }
}
