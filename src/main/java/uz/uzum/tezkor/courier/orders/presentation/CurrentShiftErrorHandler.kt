/*
 * Builds an error callback that reports the throwable through the view model's errorReporter and
 * then returns null instead of a shift.
 */
package uz.uzum.tezkor.courier.orders.presentation

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto

internal fun captureErrorHandler(
    viewModel: OrdersViewModel,
): suspend (e: Throwable) -> AppNextShiftDto? = { error ->
    viewModel.errorReporter.report(error)
    null
}
