/*
 * Wraps an unhandled HTTP status code in UnmentionedStatusException and forwards it to the
 * unknownError callback.
 */
package uz.uzum.tezkor.courier.shift_schedule.presentation

import uz.uzum.tezkor.courier.network.UnmentionedStatusException

internal class UnmentionedStatusHandler(private val unknownError: suspend (Throwable?) -> Unit) {
    suspend operator fun invoke(i: Int): Unit = unknownError(UnmentionedStatusException(i))
}
