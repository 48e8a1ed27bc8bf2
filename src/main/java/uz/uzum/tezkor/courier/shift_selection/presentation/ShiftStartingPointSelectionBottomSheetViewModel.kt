/*
 * Loads the courier's shift starting points and turns them into a selectable list for a bottom
 * sheet. Each value from reloadTrigger makes startingPoints emit null and then the API response.
 * uiState maps null to Loading and decodes a response into Content or Error. reloadData pushes a
 * new trigger value, so a collector sees Loading again and then a fresh result. Because uiState is
 * built with transform and map, each collector runs its own request.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import logging.Logger
import uz.uzum.tezkor.common.flow.ReplayValueFlow
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppStartingPointsResponseDto
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.UnmentionedStatusException

class ShiftStartingPointSelectionBottomSheetViewModel(
    private val selectedShiftId: String?,
    private val resources: ShiftSelectionStrings,
    private val logisticsCouriersApi: LogisticsCouriersApi,
) : ViewModel() {

    private val logger = Logger.create("ShiftStartingPoints")

    /**
     * Each emitted value restarts the load; the value itself is ignored.
     */
    private val reloadTrigger = ReplayValueFlow(Unit)

    /**
     * The element type is nullable so the loading marker can share the stream with real responses.
     */
    private val startingPoints = reloadTrigger
        .transform<_, SafeResponse<AppStartingPointsResponseDto?>?> {
            // null marks a load in progress
            emit(null)
            emit(logisticsCouriersApi.getAppStartingPoints())
        }

    val uiState = startingPoints.map<_, StartingPointsState> { response ->
        if (response == null) {
            StartingPointsState.Loading
        } else {
            withContext(Dispatchers.Default) {
                when (response) {
                    is SafeResponse.NetworkError -> {
                        logger.logThrowable(response.cause)
                        StartingPointsState.Error
                    }

                    is SafeResponse.HttpErrorResponse -> {
                        // A 200 can arrive in this branch, so its body is decoded here; any other
                        // code is logged and shown as Error.
                        when (response.code) {
                            200 -> {
                                try {
                                    val body = response.responseBody
                                        ?: throw IllegalArgumentException("No body in response for 200 status code")
                                    val data = response.deserializer.deserialize(
                                        body,
                                        AppStartingPointsResponseDto::class.java
                                    ) as AppStartingPointsResponseDto
                                    buildState(data)
                                } catch (e: CancellationException) {
                                    throw e
                                } catch (e: Throwable) {
                                    logger.logThrowable(e)
                                    StartingPointsState.Error
                                }
                            }

                            else -> {
                                logger.logThrowable(UnmentionedStatusException(response.code))
                                StartingPointsState.Error
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a dismiss option with a null id followed by the server items in order, and selects
     * entries whose id equals selectedShiftId. Example: selectedShiftId "7" with items "3" and "7"
     * gives dismiss, 3, 7, with only 7 selected. A null selectedShiftId selects dismiss.
     */
    private fun buildState(response: AppStartingPointsResponseDto): StartingPointsState {
        val dismissPoint = ShiftStartingPointItemPresentation(
            id = null,
            title = resources.dismissLabel,
            isSelected = false
        )

        val allOptions = listOf(dismissPoint) + response.items.map { item ->
            ShiftStartingPointItemPresentation(
                id = item.id,
                title = item.title,
                isSelected = false
            )
        }

        val items = allOptions.map { item ->
            item.copy(isSelected = item.id == selectedShiftId)
        }

        return StartingPointsState.Content(items)
    }

    fun reloadData() {
        // emit suspends, so it runs in viewModelScope and is cancelled with the ViewModel.
        viewModelScope.launch {
            reloadTrigger.emit(Unit)
        }
    }
}
