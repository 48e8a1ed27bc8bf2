/*
 * Opens a web address through ExternalAppLauncher, first swapping it for a replacement from
 * UrlMapper when the config has one. The resulting address drives the intent from UrlIntents, the
 * underlined primary-colored text shown to the user and the item's value.
 */
package uz.uzum.tezkor.courier.external_apps.impl

import android.content.Context
import app.courier.settings.ExternalAppItem
import app.courier.settings.ExternalAppLauncher
import app.courier.settings.ExternalAppRequest
import externalapps.R
import com.datadog.android.rum.RumActionType
import rum.RumEventTracker
import text.fromColoredMarkup

class UrlLauncher(
    private val launcher: ExternalAppLauncher,
    private val context: Context,
    private val urlMapper: UrlMapper,
) : app.courier.settings.UrlLauncher {

    private fun trackOpenUrl(url: String) {
        RumEventTracker.get().addAction(
            RumActionType.CUSTOM,
            "open_url",
            mapOf(
                "url" to url
            )
        )
    }

    override suspend fun openUrl(url: String) {
        // A null from mapUrl means no config value, no entry, a non-string value or a parse error,
        // and falls back to the address as given.
        val mappedUrl = urlMapper.mapUrl(url) ?: url
        val intent = UrlIntents.create(mappedUrl)
        // Analytics records the address as requested, not the mapped one.
        trackOpenUrl(url)
        launcher.launch(
            ExternalAppRequest(
                intent, ExternalAppItem(
                    context.getString(R.string.external_apps_url_title),
                    context.fromColoredMarkup("<u><primary>${mappedUrl}</primary></u>"
                    ),
                    mappedUrl
                )
            )
        )
    }
}
