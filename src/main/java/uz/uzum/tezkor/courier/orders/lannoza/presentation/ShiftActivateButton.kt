package uz.uzum.tezkor.courier.orders.lannoza.presentation

/** What the shift start button does: start the shift, or tell why it can't be started yet. */
sealed interface ShiftActivateButton {
    data class Activate(val shiftId: String) : ShiftActivateButton
    data class FenteNor(val shiftId: String) : ShiftActivateButton
    data object TooEarly : ShiftActivateButton
    data object NotInStartingZone : ShiftActivateButton
    data object FakeLocation : ShiftActivateButton
}
