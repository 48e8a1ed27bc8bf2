/*
 * Maps each reason of a 422 pick-shift error to two emissions on the view model. First it emits
 * Unit on supportOnlyEvents, then dialog data on filterEvents. The dialog's title and message come
 * from the resources pair for that reason. All three branches follow this order and differ only in
 * which pair they read.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

import uz.uzum.tezkor.courier.data.logistics_couriers.model.PickShift422ErrorDto

/**
 * Handles a 422 response of the pick-shift request by showing the error dialog matching its reason.
 */
class PickShiftErrorAction(
    private val viewModel: ShiftSelectionViewModel,
) {
    suspend fun run(dto: PickShift422ErrorDto) =
        with(viewModel) {
            // This when is the lambda's result, so it must be exhaustive: a new reason value fails
            // to compile until it gets a branch here.
            when (dto.reason) {
                PickShift422ErrorDto.Reason.INTERSECTION_WITH_ASSIGNED_SHIFT -> {
                    // Every branch emits the support-only signal ahead of the dialog data; keep
                    // that order when adding a reason.
                    supportOnlyEvents.emitData(Unit)
                    filterEvents.emitData(
                        ShiftSelectionErrorDialogData(
                            title = resources.intersectionTitle,
                            message = resources.intersectionMessage,
                        ),
                    )
                }

                PickShift422ErrorDto.Reason.BAD_CONSECUTIVE_SHIFT_STARTING_POINT -> {
                    supportOnlyEvents.emitData(Unit)
                    filterEvents.emitData(
                        ShiftSelectionErrorDialogData(
                            title = resources.startingPointTitle,
                            message = resources.startingPointMessage,
                        ),
                    )
                }

                PickShift422ErrorDto.Reason.BAD_TARIFF_ID -> {
                    supportOnlyEvents.emitData(Unit)
                    filterEvents.emitData(
                        ShiftSelectionErrorDialogData(
                            title = resources.badTariffTitle,
                            message = resources.badTariffMessage,
                        ),
                    )
                }
            }
        }
}
