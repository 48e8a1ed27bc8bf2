/*
 * Emits true into the view model's _isBottomSheetFlexibleShiftVisible flow.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.presentation

suspend fun OnFlexibleSlotTariffInfoClick(viewModel: ShiftSelectionV2ViewModel) {
    viewModel._isBottomSheetFlexibleShiftVisible.emit(true)
}
