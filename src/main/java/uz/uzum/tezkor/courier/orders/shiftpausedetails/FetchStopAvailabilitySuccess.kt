/*
 * Updates the stop state from the finish-conditions response, choosing the flag that matches the
 * view model's current shift type.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetAppV1ShiftsFinishConditionsResponseDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.ShiftTypeDto

internal fun ShiftPauseDetailsBottomSheetViewModel.applyFinishConditions(
  body: GetAppV1ShiftsFinishConditionsResponseDto
) {
  // A PLANNED shift reads canFinishPlanned and a FLEXIBLE shift reads canFinishFlexible.
  when (shiftType) {
    ShiftTypeDto.PLANNED -> updateStopState(convertToState(body.canFinishPlanned))
    ShiftTypeDto.FLEXIBLE -> updateStopState(convertToState(body.canFinishFlexible))
  }
}
