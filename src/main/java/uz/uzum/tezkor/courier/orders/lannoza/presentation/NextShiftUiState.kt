/*
 * Models what the next-shift screen can render: a fully assembled scheduled shift, a paused shift
 * with only a countdown text, or no shift. Both shift states keep the raw DTO alongside their
 * derived fields.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto

sealed interface NextShiftUiState {

    data class ScheduledShift(
        val isQuitAppButtonVisible: Boolean,
        val timePresentation: ShiftTimePresentation,
        val address: String,
        val buildRouteButton: ShiftRouteButton,
        val activateShiftButton: ShiftActivateButton,
        val courierMovementType: AppNextShiftDto.CourierMovementType,
        val shiftDto: AppNextShiftDto,
        val chips: List<ShiftSlot>
    ) : NextShiftUiState

    data class PausedShift(val timerText: String, val shiftDto: AppNextShiftDto) : NextShiftUiState

    /**
     * LannoZaStateMapper never produces this state.
     */
    data object NoShiftAvailable : NextShiftUiState
}
