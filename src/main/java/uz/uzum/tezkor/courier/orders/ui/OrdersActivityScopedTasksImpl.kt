/*
 * Starts three long-running jobs tied to one activity: handling order offer confirmation,
 * observing confirmed offers, and reacting to order event dialogs. launch suspends until all three
 * children finish. Because they share one coroutineScope, a failure in any child cancels the
 * others and is rethrown to the caller, and cancelling the caller cancels all three.
 */
package uz.uzum.tezkor.courier.orders.ui

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import orderevents.plugin.OrderEventDialogHandler
import app.courier.orderoffer.OfferConfirmationHandler
import orders.di.ActivityLauncher
import uz.uzum.tezkor.courier.orders.presentation.OrderOfferConfirmationObserver

/**
 * Runs the order related tasks that live as long as the given activity.
 */
class OrdersActivityScopedTasksImpl(
    private val orderOfferActivityScopedTasks: OfferConfirmationHandler,
    private val navigateToOrderScreenWhenOrderOfferIsConfirmedUsecase: OrderOfferConfirmationObserver,
    private val orderEventsActivityScopedTasks: OrderEventDialogHandler,
) : ActivityLauncher {

    override suspend fun launch(
        activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>,
        activity: AppCompatActivity,
    ) {
        // The child jobs run concurrently, and none of them waits for the others to start or
        // finish.
        coroutineScope {
            launch {
                // The dialog is passed as a lambda, so the handler decides when to show it, using
                // the activity captured here.
                orderOfferActivityScopedTasks.handleConfirmOffer(
                    activityResultLauncher = activityResultLauncher,
                    activity = activity,
                    showConfirmOfferDialogAction = {
                        showConfirmOrderOfferDialog(activity)
                    },
                )
            }
            launch {
                navigateToOrderScreenWhenOrderOfferIsConfirmedUsecase.observeOfferConfirmations()
            }
            launch {
                // Both callbacks capture the activity given to launch, so dialogs are shown on or
                // removed from that activity.
                orderEventsActivityScopedTasks.handleOrderEventDialogs(
                    onCancelled = { data ->
                        showOrderCancelledDialog(activity, data)
                    },
                    onClosed = {
                        removeOrderEventDialogs(activity)
                    },
                )
            }
        }
    }
}
