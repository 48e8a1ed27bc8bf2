/*
 * Turns a flexible slot tariff info click into a refresh event.
 */
package uz.uzum.tezkor.courier.shift_schedule.presentation

suspend fun ShiftScheduleScreenViewModel.onFlexibleSlotTariffInfoClick() {
    _refreshEvents.emit(Unit)
}
