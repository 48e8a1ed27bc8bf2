/*
 * Asks the view model for shift types when given a date and filters Triple, whatever that Triple
 * contains.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.presentation

import java.time.LocalDate
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailableShiftDurationFilterDto

private fun loadShiftTypes(
    viewModel: ShiftSelectionV2ViewModel,
    value: Triple<LocalDate?, List<AvailableShiftDurationFilterDto>?, List<String>?>,
) {
    viewModel.requestShiftTypes()
}
