/*
 * Handles a 422 error from picking a shift according to the reason in the DTO. Each handled reason
 * first emits a shift-list refresh event and then an error dialog event. The dialog's title and
 * message come from the matching pair in the view model's errorTexts. The three branches differ
 * only in which text pair they use.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.presentation

import uz.uzum.tezkor.courier.data.logistics_couriers.model.PickShift422ErrorDto
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftSelectionErrorDialogData

suspend fun OnPickShift422Error(viewModel: ShiftSelectionV2ViewModel, dto: PickShift422ErrorDto) {
    val texts = viewModel.errorTexts
    when (dto.reason) {
        PickShift422ErrorDto.Reason.BAD_TARIFF_ID -> {
            // The refresh is emitted before the dialog, so the list reload is requested before the
            // error is shown.
            viewModel.shiftListRefreshEvents.emitData(Unit)
            viewModel.shiftSelectionErrorEvents.emitData(
                ShiftSelectionErrorDialogData(
                    title = texts.badTariffTitle,
                    message = texts.badTariffMessage
                )
            )
        }

        PickShift422ErrorDto.Reason.BAD_CONSECUTIVE_SHIFT_STARTING_POINT -> {
            viewModel.shiftListRefreshEvents.emitData(Unit)
            viewModel.shiftSelectionErrorEvents.emitData(
                ShiftSelectionErrorDialogData(
                    title = texts.consecutiveTitle,
                    message = texts.consecutiveMessage
                )
            )
        }

        PickShift422ErrorDto.Reason.INTERSECTION_WITH_ASSIGNED_SHIFT -> {
            viewModel.shiftListRefreshEvents.emitData(Unit)
            viewModel.shiftSelectionErrorEvents.emitData(
                ShiftSelectionErrorDialogData(
                    title = texts.intersectionTitle,
                    message = texts.intersectionMessage
                )
            )
        }
    }
}
