/*
 * Emits Unit on cancelOnlyThroughSupportEvent, then calls the view model's reloadData, in that
 * order.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

class SelectShiftClickAction(
    private val viewModel: ShiftSelectionViewModel,
) {
    suspend fun run() =
        with(viewModel) {
            cancelOnlyThroughSupportEvent.emitData(Unit)
            reloadData()
        }
}
