/*
 * Starts order event confirmation in a GlobalScope coroutine and returns at once; failures from
 * the confirmation are logged, not thrown to the caller.
 */
package uz.uzum.tezkor.courier.order_events.domain

import app.courier.logging.Logger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import uz.uzum.tezkor.common.util.runCatchingSuspend

class ConfirmOrderEventInBackgroundUsecase(
    private val confirmOrderEventUsecase: ConfirmOrderEventUsecase
) {
    private val logger = Logger.FACTORY.create("ConfirmOrderEventInBackgroundUsecase")
    /**
     * Returns before the confirmation runs, so callers get no result and no signal when it
     * completes.
     */
    fun confirmOrderEventInBackground(eventId: String) {
        GlobalScope.launch {
            runCatchingSuspend {
                confirmOrderEventUsecase.confirmOrderEvent(eventId)
            }
                .onFailure {
                    logger.logThrowable(it)
                }
        }
    }
}
