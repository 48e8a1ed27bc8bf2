/*
 * Default unmentioned-status handler: wraps the status code in UnmentionedStatusException and
 * returns whatever unknownError returns.
 */
package uz.uzum.tezkor.orders.offer.domain

import uz.uzum.tezkor.courier.network.UnmentionedStatusException

internal suspend fun reportUnmentionedStatus(
    code: Int,
    unknownError: suspend (Throwable) -> Boolean,
) = unknownError(UnmentionedStatusException(code))
