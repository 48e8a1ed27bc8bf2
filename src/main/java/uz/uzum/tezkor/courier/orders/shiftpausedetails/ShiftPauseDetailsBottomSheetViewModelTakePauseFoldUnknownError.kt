package uz.uzum.tezkor.courier.orders.shiftpausedetails

import uz.uzum.tezkor.courier.network.UnmentionedStatusException

// Reports a status code without a mapper as an unknown error.
internal class ShiftPauseDetailsBottomSheetViewModelTakePauseFoldUnknownError(
    private val unknownError: suspend (Throwable) -> Unit,
) {
    /**
     * Wraps the unmatched status code so it reaches the same handler as thrown errors.
     */
    suspend operator fun invoke(it: Int) {
        return unknownError(UnmentionedStatusException(it))
    }
}
