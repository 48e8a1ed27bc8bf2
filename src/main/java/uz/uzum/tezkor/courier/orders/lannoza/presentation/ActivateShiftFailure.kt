/*
 * Logs a failed shift activation and emits the generic error message as an action event.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

internal suspend fun activateShiftFailure(e: Throwable, viewModel: LannoZaScreenViewModel): Unit =
    with(viewModel) {
        logger.log(e)
        mutableActionEvents.emitData(resources.errorMessage())
    }
