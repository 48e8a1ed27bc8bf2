/*
 * Wraps a status code that has no mapper in an UnmentionedStatusException and passes it to
 * unknownError.
 */
package uz.uzum.tezkor.courier.orders.shiftpause

import uz.uzum.tezkor.courier.network.UnmentionedStatusException

class FinishPauseUnknownStatus(
    private val unknownError: suspend (Throwable) -> Unit,
) {
    suspend operator fun invoke(status: Int) {
        unknownError(UnmentionedStatusException(status))
    }
}
