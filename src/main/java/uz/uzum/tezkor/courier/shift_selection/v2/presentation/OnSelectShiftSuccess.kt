/*
 * After a successful pick, emits a list-refresh event and then reloads the view model data.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.presentation

suspend fun OnSelectShiftSuccess(viewModel: ShiftSelectionV2ViewModel) {
    viewModel.shiftListRefreshEvents.emitData(Unit)
    viewModel.reloadData()
}
