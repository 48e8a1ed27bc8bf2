/*
 * Opens a map app on a coordinate or a free-text search by sending a geo: view intent through the
 * shared external app launcher, suspending until its result arrives. Each call first records the
 * URI as a custom RUM action. If the launch fails, the fallback dialog shows the coordinate or
 * query in bold and offers the same plain text for copying.
 */
package uz.uzum.tezkor.courier.external_apps.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.courier.settings.ExternalAppItem
import app.courier.settings.ExternalAppLauncher
import app.courier.settings.ExternalAppRequest
import app.courier.settings.LaunchResult
import app.courier.settings.MapLauncher
import externalapps.R
import app.geo.Coordinate
import com.datadog.android.rum.RumActionType
import rum.RumEventTracker
import text.fromColoredMarkup

internal class MapsLaunchRequester(
    private val externalAppLauncher: ExternalAppLauncher,
    private val context: Context,
) : MapLauncher {

    private fun trackMapAction(uri: Uri) {
        RumEventTracker.get().addAction(
            type = RumActionType.CUSTOM,
            name = "open_maps",
            attributes = mapOf("uri" to uri.toString()),
        )
    }

    override suspend fun launchMapForCoordinate(coordinate: Coordinate): LaunchResult {
        // Latitude 1.5 and longitude 2.5 give the URI geo:0,0?q=1.5,2.5 and the copy text 1.5,2.5,
        // with no encoding applied.
        val uri = Uri.parse("geo:0,0?q=${coordinate.latitude},${coordinate.longitude}")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val coordinateText = "${coordinate.latitude},${coordinate.longitude}"
        trackMapAction(uri)
        return externalAppLauncher.launch(
            ExternalAppRequest(
                intent = intent,
                item = ExternalAppItem(
                    title = context.getString(R.string.maps_not_supported_warning),
                    body = context.fromColoredMarkup("<b>${coordinateText}</b>"),
                    clipboardText = coordinateText
                )
            )
        )
    }

    /**
     * Free-text search. The query is placed after q= URI-encoded, and the plain text is shown and
     * copied if no map app can open it.
     */
    override suspend fun launchMapForQuery(query: String): LaunchResult {
        // A query of a b becomes geo:0,0?q=a%20b, and this encoded URI is the one that gets
        // tracked.
        val uri = Uri.parse("geo:0,0?q=${Uri.encode(query)}")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        trackMapAction(uri)
        return externalAppLauncher.launch(
            ExternalAppRequest(
                intent = intent,
                item = ExternalAppItem(
                    title = context.getString(R.string.maps_not_supported_warning),
                    body = context.fromColoredMarkup("<b>${query}</b>"),
                    clipboardText = query
                )
            )
        )
    }
}
