/*
 * Opens text in a translator app. TranslateIntents builds an ACTION_TRANSLATE intent carrying the
 * text, and a custom RUM action records that text. The intent is then handed to
 * ExternalAppLauncher inside an ExternalAppRequest with a title, a formatted message and the raw
 * text.
 */
package uz.uzum.tezkor.courier.external_apps.impl

import android.content.Context
import app.courier.settings.ExternalAppItem
import app.courier.settings.ExternalAppLauncher
import app.courier.settings.ExternalAppRequest
import externalapps.R
import app.courier.settings.TranslatorLauncher
import com.datadog.android.rum.RumActionType
import rum.RumEventTracker
import text.fromColoredMarkup

class TranslateIntentLauncher(
    private val launcher: ExternalAppLauncher,
    private val context: Context,
) : TranslatorLauncher {

    private fun trackOpenTranslator(text: String) {
        RumEventTracker.get().addAction(
            RumActionType.CUSTOM,
            "open_translator",
            mapOf(
                "text" to text
            )
        )
    }

    override suspend fun openTranslate(text: String) {
        val intent = TranslateIntents.create(text)
        // Tracking runs before the suspending launch call, so the event is recorded even if the
        // launch later fails or never completes.
        trackOpenTranslator(text)
        launcher.launch(
            ExternalAppRequest(
                intent, ExternalAppItem(
                    context.getString(R.string.external_apps_translator_title),
                    context.fromColoredMarkup(context.getString(R.string.external_apps_translator_text, text)
                    ),
                    text
                )
            )
        )
    }
}
