/*
 * Wraps a status code that has no mapper in UnmentionedStatusException and passes it to the
 * unknown-error callback.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

import uz.uzum.tezkor.courier.network.UnmentionedStatusException

internal suspend inline fun reportUnmentionedStatus(
    code: Int,
    unknownError: suspend (e: Throwable) -> Unit
): Unit = unknownError(UnmentionedStatusException(code))
