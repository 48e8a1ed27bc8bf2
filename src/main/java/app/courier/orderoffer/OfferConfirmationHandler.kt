/*
 * Runs offer confirmation from an activity, given a launcher for IntentSender requests and the
 * click action that shows the confirm dialog.
 */
package app.courier.orderoffer

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import actions.ClickAction
import androidx.activity.result.IntentSenderRequest

interface OfferConfirmationHandler {
    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun handleConfirmOffer(
        activity: AppCompatActivity,
        activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>,
        showConfirmOfferDialogAction: ClickAction,
    )
}
