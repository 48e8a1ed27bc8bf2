/*
 * Handles a failed next-shift request: it logs the error through the view model's logger, emits
 * the view model's default error message as an action event, and returns null.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto

class NextShiftDtoErrorHandler(
    private val viewModel: LannoZaScreenViewModel,
): suspend (Throwable) -> AppNextShiftDto? {
    override suspend fun invoke(error: Throwable): AppNextShiftDto? {
        viewModel.logger.log(error)
        viewModel.mutableActionEvents.emitData(
            viewModel.resources.defaultErrorMessage
        )
        return null
    }
}
