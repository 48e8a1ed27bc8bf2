/*
 * Handles offer confirmation for one activity by running three tasks at the same time: collecting
 * offers to show the confirm dialog, asking for location to be enabled, and warning about fake
 * location.
 */
package uz.uzum.tezkor.orders.offer.ui

import app.courier.orderoffer.OfferConfirmationHandler
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import uz.uzum.tezkor.orders.offer.domain.LocationEnableRequester

class OrderOfferActivityScopedTasksImpl(
    private val showConfirmOrderOfferDialogUsecase: ConfirmOrderOfferUsecase2,
    private val requestEnableLocationInActivityUsecase: LocationEnableRequester,
    private val showWarningDialogWhenAttemptingToSendFakeLocationUsecase: ShowWarningDialogWhenAttemptingToSendFakeLocationUsecase,
) : OfferConfirmationHandler {
    /**
     * Cancelling the caller's coroutine cancels all three tasks together.
     */
    override suspend fun handleConfirmOffer(
        activity: AppCompatActivity,
        activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>,
        showConfirmOfferDialogAction: () -> Unit,
    ) {
        // coroutineScope suspends until all three launched jobs finish; if one fails, the others
        // are cancelled and the failure is rethrown to the caller.
        coroutineScope {
            launch {
                showConfirmOrderOfferDialogUsecase.collectOrderOffers(showConfirmOfferDialogAction = showConfirmOfferDialogAction)
            }
            launch {
                requestEnableLocationInActivityUsecase
                    .requestLocationEnable(activityResultLauncher)
            }
            launch {
                showWarningDialogWhenAttemptingToSendFakeLocationUsecase
                    .showWarningDialog(activity)
            }
        }
    }
}
