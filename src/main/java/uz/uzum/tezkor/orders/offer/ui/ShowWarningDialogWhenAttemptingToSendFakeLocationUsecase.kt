/*
 * Keeps a fake-location warning dialog in step with reported location problems: LOCATION_IS_FAKE
 * shows it, while LOCATION_DISABLED or null dismisses it. Each problem becomes a show flag, and
 * collectLatest applies the newest flag to the activity's support fragment manager. The call
 * suspends while the problems flow runs, keeping the activity referenced.
 */
package uz.uzum.tezkor.orders.offer.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import app.courier.messagedialog.MessageDialogDescription
import app.courier.messagedialog.MessageDialogPrimaryButtonDescription
import uz.uzum.tezkor.common.R
import uz.uzum.tezkor.courier.ui.message_dialog.CancellationConfig
import uz.uzum.tezkor.courier.ui.message_dialog.show
import uz.uzum.tezkor.orders.offer.domain.LocationProblemEmitter
import uz.uzum.tezkor.orders.offer.domain.OrderOfferLocationProblem

class ShowWarningDialogWhenAttemptingToSendFakeLocationUsecase
constructor(
    private val locationProblemRepository: LocationProblemEmitter,
) {

    suspend fun showWarningDialog(activity: AppCompatActivity) {
        locationProblemRepository.problemsFlow.map {
            // This when is used as a value, so it must cover every enum entry plus null; a new
            // problem type will not compile until it is mapped here.
            when (it) {
                OrderOfferLocationProblem.LOCATION_IS_FAKE -> true
                OrderOfferLocationProblem.LOCATION_DISABLED, null -> false
            }
        }.collectLatest { shouldShowWarning ->
            if (shouldShowWarning) {

                // The check runs by tag over current fragments, so two LOCATION_IS_FAKE values in
                // a row leave just one warning on screen.
                val isFakeLocationWarningDialog = activity.supportFragmentManager.fragments
                    .any { it is DialogFragment && it.tag == FAKE_LOCATION_WARNING_TAG }

                if (isFakeLocationWarningDialog) {
                    return@collectLatest
                }

                // The dialog is shown under the tag that both the duplicate check above and the
                // dismissal below match on.
                show(
                    activity = activity,
                    dialogDescription = MessageDialogDescription(
                        title = activity.getString(R.string.mock_location_found__title),
                        body = activity.getString(R.string.mock_location_found__message),
                        primaryButton = MessageDialogPrimaryButtonDescription.create(activity.getString(R.string.ok)),
                        secondaryButton = null,
                    ),
                    cancellationConfig = CancellationConfig.NotCancellable,
                    fragmentManager = activity.supportFragmentManager,
                    tag = FAKE_LOCATION_WARNING_TAG,
                )
            } else {
                // Every dialog fragment with the tag is dismissed; if none is shown, nothing
                // happens.
                activity.supportFragmentManager.fragments
                    .filterIsInstance<DialogFragment>()
                    .filter { it.tag == FAKE_LOCATION_WARNING_TAG }
                    .forEach { it.dismiss() }
            }
        }
    }

    private companion object {
        /**
         * Links showing, duplicate detection and dismissal of the warning.
         */
        const val FAKE_LOCATION_WARNING_TAG = "fake_location_warning"
    }
}
