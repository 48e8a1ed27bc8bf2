/*
 * Fetches one page of available courier shifts for a date from the logistics couriers API and
 * returns the outcome as a Kotlin Result, with paging, shift type and logistic group filters
 * passed straight through.
 */
package uz.uzum.tezkor.courier.shift_selection.domain

import java.time.LocalDate
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailableShiftDurationFilterDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetAppAvailableShiftsResponseV3Dto
import uz.uzum.tezkor.courier.network.fold

class GetAvailableShiftsUseCase(private val logisticsCouriersApi: LogisticsCouriersApi) {

    /**
     * offset and limit go to the API unchanged, so the caller tracks paging; a null shiftType is
     * forwarded as null.
     */
    suspend operator fun invoke(
        selectedDate: LocalDate,
        offset: Long,
        limit: Long,
        shiftType: LogisticsCouriersApi.ShiftType_getAppV3AvailableShifts?,
        shiftDurations: List<AvailableShiftDurationFilterDto>,
        logisticGroupIds: List<String>,
    ): Result<GetAppAvailableShiftsResponseV3Dto> {
        // Each duration filter becomes one string through formatDuration, keeping order and size,
        // so an empty list stays empty.
        val shiftDurationsStrings = shiftDurations.map { duration ->
            formatDuration(duration)
        }
        // selectedDate is sent as desiredDate.
        val response = logisticsCouriersApi.getAppV3AvailableShifts(
            limit = limit,
            offset = offset,
            shiftType = shiftType,
            desiredDate = selectedDate,
            logisticGroupIDs = logisticGroupIds,
            shiftDurations = shiftDurationsStrings,
        )
        // The 200 body becomes success and the unknownError throwable becomes failure.
        return response.fold(
            `200` = { dto: GetAppAvailableShiftsResponseV3Dto -> Result.success(dto) },
            unknownError = { error: Throwable -> Result.failure(error) },
        )
    }

}
