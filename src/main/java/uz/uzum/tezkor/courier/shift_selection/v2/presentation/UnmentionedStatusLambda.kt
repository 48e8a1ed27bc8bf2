/*
 * Reports an unknown status code to onUnknownError, wrapped in UnmentionedStatusException.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.presentation

import uz.uzum.tezkor.courier.network.UnmentionedStatusException

private suspend fun unmentionedStatusLambda(code: Int, onUnknownError: suspend (Throwable) -> Unit) =
    onUnknownError(UnmentionedStatusException(code))
