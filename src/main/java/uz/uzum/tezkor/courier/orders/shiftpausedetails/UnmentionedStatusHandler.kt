/*
 * Wraps the status code in an UnmentionedStatusException and passes it to the suspending
 * unknownError callback.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

import uz.uzum.tezkor.courier.network.UnmentionedStatusException

private suspend fun handleUnmentionedStatus(unknownError: suspend (Throwable) -> Unit, code: Int) {
  unknownError(UnmentionedStatusException(code))
}
