/*
 * Opens the system dialer for a phone number through the shared external app launcher, suspending
 * until the launch result comes back. The number gets a leading plus and is recorded as a custom
 * RUM action. It is also used for the fallback dialog, where it appears bold in the body and is
 * offered for copying if the launch fails.
 */
package uz.uzum.tezkor.courier.external_apps.impl

import android.content.Context
import app.courier.settings.DialerLauncher
import app.courier.settings.ExternalAppItem
import app.courier.settings.ExternalAppLauncher
import app.courier.settings.ExternalAppRequest
import app.courier.settings.LaunchResult
import externalapps.R
import com.datadog.android.rum.RumActionType
import rum.RumEventTracker
import text.fromColoredMarkup

internal class DialerLaunchRequester(
    private val externalAppLauncher: ExternalAppLauncher,
    private val context: Context,
) : DialerLauncher {

    private fun trackDialAction(phoneNumber: String) {
        RumEventTracker.get().addAction(
            type = RumActionType.CUSTOM,
            name = "open_dialer",
            attributes = mapOf("phoneNumber" to phoneNumber),
        )
    }

    override suspend fun launchPhoneCall(phoneNumber: String): LaunchResult {
        val intent = DialerIntents.createDialIntent(phoneNumber)
        // This is the same normalisation as inside the intent, so the tracked, shown and copied
        // number equals the one in the tel: URI.
        val formattedNumber = DialerIntents.formatPhoneNumber(phoneNumber)
        trackDialAction(formattedNumber)
        return externalAppLauncher.launch(
            ExternalAppRequest(
                intent = intent,
                item = ExternalAppItem(
                    title = context.getString(R.string.app_not_installed),
                    body = context.fromColoredMarkup("<b>$formattedNumber</b>"),
                    clipboardText = formattedNumber,
                ),
            )
        )
    }
}
