/*
 * Emits Unit once on the view model's bonusDetailsEvent per run call.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

class FlexibleSlotTariffInfoClickAction(
    private val viewModel: ShiftSelectionViewModel,
) {
    suspend fun run() =
        with(viewModel) {
            bonusDetailsEvent.emit(Unit)
        }
}
