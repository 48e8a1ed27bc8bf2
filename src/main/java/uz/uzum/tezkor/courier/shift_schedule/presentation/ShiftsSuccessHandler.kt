/*
 * Converts a shifts response with the view model's shiftsConverter and publishes the result as a
 * Success in its shifts state.
 */
package uz.uzum.tezkor.courier.shift_schedule.presentation

import app.geo.Outcome
import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetAppShiftsResponseV2Dto

internal class ShiftsSuccessHandler(private val model: ShiftScheduleScreenViewModel) {
    suspend operator fun invoke(dto: GetAppShiftsResponseV2Dto) {
        model.shiftsState.value = Outcome.Success(model.shiftsConverter.mapShifts(dto))
    }
}
