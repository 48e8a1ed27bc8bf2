/*
 * Asks the logistics couriers API for the shift filter options that fit the given criteria and
 * turns the reply into a Kotlin Result. Durations are converted to strings first, and the response
 * is unpacked with fold into success or failure.
 */
package uz.uzum.tezkor.courier.shift_selection.domain

import java.time.LocalDate
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailableShiftDurationFilterDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetAppAvailableShiftsFiltersResponseV3Dto
import uz.uzum.tezkor.courier.network.fold

public class GetAvailableShiftsFiltersUseCase(
    private val logisticsCouriersApi: LogisticsCouriersApi,
) {
    /**
     * Every criterion defaults to null, so callers may pass any subset; each one goes to the API
     * unchanged except the durations.
     */
    public suspend fun fetchFilters(
        startingPoint: String? = null,
        date: LocalDate? = null,
        shiftDurations: List<AvailableShiftDurationFilterDto>? = null,
        logisticGroupIds: List<String>? = null
    ): Result<AvailableShiftsFilters> {
        // A null list stays null here rather than becoming an empty list.
        val durationsStr = shiftDurations?.map {formatDuration(it)}
        // The API takes group ids before durations, unlike this method's parameter order. An
        // unknown error becomes a failure, and a 200 reply is copied field by field into
        // AvailableShiftsFilters.
        return logisticsCouriersApi.getAvailableShiftsFilters(startingPoint, date, logisticGroupIds, durationsStr).fold(
            unknownError = { error -> Result.failure(error) },
            `200` = { response: GetAppAvailableShiftsFiltersResponseV3Dto ->
                Result.success(
                    AvailableShiftsFilters(
                        response.flexibleShiftType,
                        response.plannedShiftType,
                        response.hotShift,
                        response.bonuses,
                    )
                )
            },
        )
    }
}
