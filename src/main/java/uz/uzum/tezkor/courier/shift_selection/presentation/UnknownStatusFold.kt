package uz.uzum.tezkor.courier.shift_selection.presentation

import uz.uzum.tezkor.courier.network.UnmentionedStatusException

/**
 * Passes a response status that has no dedicated handler to the unknown-error handler.
 */
class UnknownStatusFold(
    private val unknownError: suspend (Throwable) -> Unit,
) {
    /**
     * Wraps the status code so the Throwable-only handler can receive it.
     */
    suspend fun run(status: Int) =
        unknownError(UnmentionedStatusException(status))
}
