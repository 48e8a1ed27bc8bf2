/*
 * Passes every throwable it receives to the view model's logger.
 */
package uz.uzum.tezkor.courier.orders.shiftpause

class FinishPauseErrorHandler(private val model: ShiftPauseViewModel) {
    suspend operator fun invoke(e: Throwable) {
        model.logger.logThrowable(e)
    }
}
