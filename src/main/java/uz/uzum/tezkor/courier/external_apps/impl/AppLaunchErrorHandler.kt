/*
 * Shows the dialog for a failed external app launch: the throwable is logged, then a cancellable
 * dialog is built from the request's title and body. When the request carries clipboard text, the
 * dialog offers a copy button that puts that text on the clipboard and then shows a short toast.
 * Otherwise it has a single OK button. The clipboard manager and context are kept for the copy
 * path, which runs later from the button callback rather than while the dialog is built.
 */
package uz.uzum.tezkor.courier.external_apps.impl

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import logging.Logger
import app.courier.messagedialog.MessageDialogDescription
import app.courier.messagedialog.MessageDialogPrimaryButtonDescription
import app.courier.messagedialog.MessageDialogSecondaryButtonDescription
import app.courier.settings.ExternalAppRequest
import externalapps.R
import uz.uzum.tezkor.courier.ui.message_dialog.CancellationConfig
import uz.uzum.tezkor.courier.ui.message_dialog.showFromActivity

internal class AppLaunchErrorHandler(
    private val clipboardManager: ClipboardManager,
    private val context: Context,
) {
    private val logger = Logger.create("ExternalAppLaunchErrorHandler")

    /**
     * Called only from the copy button, which exists only when clipboardText is non-null, so the
     * text put on the clipboard is never null here.
     */
    private fun copyRequestToClipboard(request: ExternalAppRequest) {
        clipboardManager.setPrimaryClip(
            ClipData.newPlainText(
                "",
                request.item.clipboardText
            )
        )
        showCopyToast()
    }

    private fun showCopyToast() {
        Toast.makeText(
            context,
            context.getText(R.string.external_app_not_installed_warning),
            Toast.LENGTH_SHORT
        ).show()
    }

    fun showErrorDialog(throwable: Throwable, request: ExternalAppRequest, activity: AppCompatActivity) {
        logger.logThrowable(throwable)
        // A null clipboardText picks the one-button dialog with no secondary button; any other
        // value gets Copy as the primary button and OK as the secondary.
        val description = if (request.item.clipboardText == null) {
            MessageDialogDescription(
                request.item.title,
                request.item.body,
                MessageDialogPrimaryButtonDescription.create(
                    activity.getString(R.string.app_launch_error_ok)
                ),
                null
            )
        } else {
            MessageDialogDescription(
                title = request.item.title,
                body = request.item.body,
                primaryButton = MessageDialogPrimaryButtonDescription(
                    activity.getString(R.string.app_launch_error_copy)
                ) { copyRequestToClipboard(request) },
                secondaryButton = MessageDialogSecondaryButtonDescription.create(
                    activity.getString(R.string.app_launch_error_ok)
                )
            )
        }

        activity.showFromActivity(
            description,
            CancellationConfig.Cancellable.createCancellable(),
            "ExternalAppLaunchError"
        )
    }
}
