/*
 * Turns a 422 reply to a shift start into an error dialog navigation event; this when must cover
 * every Reason, so a new reason needs a branch.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

import uz.uzum.tezkor.courier.data.logistics_couriers.model.StartShift422ErrorDto

internal suspend fun activateShift422Error(
    dto: StartShift422ErrorDto,
    viewModel: LannoZaScreenViewModel
): Unit = when (dto.reason) {
    StartShift422ErrorDto.Reason.DIFFERENT_MOVEMENT_TYPES -> with(viewModel) {
        mutableNavEvents.emitData(ErrorDialogData(resources.dialogTitle(), resources.dialogText()))
    }
}
