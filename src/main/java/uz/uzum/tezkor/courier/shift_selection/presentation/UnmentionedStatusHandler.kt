package uz.uzum.tezkor.courier.shift_selection.presentation

import uz.uzum.tezkor.courier.network.UnmentionedStatusException

// Reports a status code without a registered mapper as an unknown error.
internal suspend fun <T> handleUnmentionedStatus(statusCode: Int, unknownError: suspend (Throwable) -> T): T {
    // The status code travels inside the exception given to unknownError.
    return unknownError(UnmentionedStatusException(statusCode))
}
