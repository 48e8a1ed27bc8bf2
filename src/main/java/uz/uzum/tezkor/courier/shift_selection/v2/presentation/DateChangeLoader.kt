/*
 * Calls the view model's reloadData whenever it runs, whatever the passed filters value holds.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.presentation

import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2Filters

private fun onDateChanged(viewModel: ShiftSelectionV2ViewModel, value: ShiftSelectionV2Filters) {
    viewModel.reloadData()
}
