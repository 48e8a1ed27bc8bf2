/*
 * Wraps an unmapped status in UnmentionedStatusException and reports it through unknownError,
 * returning that handler's Boolean.
 */
package uz.uzum.tezkor.orders.offer.domain

import uz.uzum.tezkor.courier.network.UnmentionedStatusException

private suspend fun unmentionedStatusFallback(
            status: Int,
            unknownError: suspend (Throwable) -> Boolean,
        ): Boolean = unknownError(UnmentionedStatusException(status))
