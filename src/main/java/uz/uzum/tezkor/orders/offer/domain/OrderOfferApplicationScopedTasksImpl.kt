/*
 * Starts the order-offer background jobs together in one coroutine scope: polling, notifications,
 * coordinate sending, location and fake-location warnings, polling-status tracking, error
 * reporting and confirmation sending. Each job runs as its own child coroutine, so none waits for
 * another.
 */
package uz.uzum.tezkor.orders.offer.domain

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.courier.orderoffer.SuspendableAction

/**
 * Performs background tasks related to order offers that are tied to the application lifecycle.
 */
class OrderOfferApplicationScopedTasksImpl(
    private val orderOfferPollingUsecase: OrderOfferPollingUsecase,
    private val showOrderOfferNotificationUsecase: ShowOrderOfferNotificationUsecase,
    private val sendCourierCoordinateUsecase: SendCourierCoordinateUseCase,
    private val showEnableLocationNotificationUsecase: EnableLocationCoordinator,
    private val trackOrderOfferPollingStatusUsecase: TrackOrderOfferPollingStatusUsecase,
    private val reportOrderOfferRequestErrorUsecase: ReportOrderOfferRequestErrorUsecase,
    private val orderOfferConfirmationsSendingUsecase: OrderOfferConfirmationsSendingUsecase,
    private val showWarningNotificationWhenAttemptingToSendFakeLocationUsecase: ShowWarningNotificationWhenAttemptingToSendFakeLocationUsecase,
) : SuspendableAction {

    /**
     * coroutineScope makes execute suspend until every child launched below finishes. If any child
     * throws, the scope cancels the rest and rethrows that failure to the caller, and cancelling
     * the caller cancels them all.
     */
    override suspend fun execute(): Unit = coroutineScope {
        // Launch order only sets the order in which jobs start. They run concurrently, so no job
        // can rely on another having begun first.
        launch { orderOfferPollingUsecase.executeOrderOfferPolling() }
        launch { showOrderOfferNotificationUsecase.executeOrderOfferNotificationShowing() }
        launch { sendCourierCoordinateUsecase.executeSendingCourierCoordinate() }
        launch { showEnableLocationNotificationUsecase.observeAndNotify() }
        launch { trackOrderOfferPollingStatusUsecase.executeTrackingOrderOfferPollingStatus() }
        launch { reportOrderOfferRequestErrorUsecase.executeReportingOrderOfferRequestErrors() }
        launch { orderOfferConfirmationsSendingUsecase.executeSendingOrderOfferConfirmations() }
        launch { showWarningNotificationWhenAttemptingToSendFakeLocationUsecase.executeShowingWarningNotificationWhenAttemptingToSendFakeLocation() }
    }

}
