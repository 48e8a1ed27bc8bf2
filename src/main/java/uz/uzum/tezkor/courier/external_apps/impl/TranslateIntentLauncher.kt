package uz.uzum.tezkor.courier.external_apps.impl

import android.content.Context
import app.courier.settings.ExternalAppItem
import app.courier.settings.ExternalAppLauncher
import app.courier.settings.ExternalAppRequest
import app.courier.settings.ResourceIds
import app.courier.settings.TranslatorLauncher
import com.datadog.android.rum.RumActionType
import rum.RumEventTracker
import text.HtmlColorFormatter

/**
 * Opens a translate action for the given text through the shared external-app launcher.
 */
class TranslateIntentLauncher(
    private val launcher: ExternalAppLauncher,
    private val context: Context,
) : TranslatorLauncher {

    private fun trackOpenTranslator(text: String) {
        RumEventTracker.instance.addAction(
            RumActionType.CUSTOM,
            "open_translator",
            mapOf(
                "text" to text
            )
        )
    }

    override suspend fun openTranslate(text: String) {
        val intent = TranslateIntents.create(text)
        // The whole text goes into the RUM event, which is recorded before the launch is
        // attempted.
        trackOpenTranslator(text)
        // The text is formatted into the translatorText resource and also passed as the item's
        // last value.
        launcher.launch(
            ExternalAppRequest(
                intent, ExternalAppItem(
                    context.getString(ResourceIds.StringRes.translatorTitle),
                    HtmlColorFormatter.fromColoredMarkup(
                        context,
                        context.getString(ResourceIds.StringRes.translatorText, text)
                    ),
                    text
                )
            )
        )
    }
}
