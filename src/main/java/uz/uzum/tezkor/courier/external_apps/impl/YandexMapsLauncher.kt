/*
 * Works with the Yandex Maps and Yandex Navigator apps. It asks the package manager which of them
 * can handle their custom URI schemes, and builds ACTION_VIEW intents that show a coordinate in
 * either app or open one app's market page. Every launch goes through ExternalAppLauncher with a
 * maps-titled ExternalAppItem, and the coordinate launches log an open_maps RUM action first.
 * Detection results are not cached, so each check reflects the apps installed at call time.
 */
package uz.uzum.tezkor.courier.external_apps.impl

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import androidx.core.net.toUri
import app.courier.settings.ExternalAppItem
import app.courier.settings.ExternalAppLauncher
import app.courier.settings.ExternalAppRequest
import app.courier.settings.ExternalAppsAnalytics
import externalapps.R
import app.geo.Coordinate
import com.datadog.android.rum.RumActionType
import rum.RumEventTracker
import text.fromColoredMarkup
import uz.uzum.tezkor.courier.external_apps.data.YandexApps

class YandexMapsLauncher(
    private val context: Context,
    private val launcher: ExternalAppLauncher
) : ExternalAppsAnalytics {

    /**
     * Asks the package manager for every activity that accepts ACTION_VIEW on the given URI and
     * reports whether that list is non-empty.
     */
    private fun canResolveUri(targetUri: String): Boolean {
        val uri = targetUri.toUri()
        val intent = Intent(Intent.ACTION_VIEW, uri)

        val packageManager = context.packageManager
        // getting the list of installed apps, which would match with this intent
        val activitiesList = packageManager.queryIntentActivities(intent, 0)
        return activitiesList.isNotEmpty()
    }

    private fun isMapsInstalled(): Boolean {
        return canResolveUri(YANDEX_MAPS_URI)
    }

    private fun isMapsMissing(): Boolean {
        return !isMapsInstalled()
    }

    private fun isNavigatorInstalled(): Boolean {
        return canResolveUri(YANDEX_NAVIGATOR_URI)
    }

    private fun isNavigatorMissing(): Boolean {
        return !isNavigatorInstalled()
    }

    private fun trackOpenMaps(uri: Uri) {
        RumEventTracker.get().addAction(
            RumActionType.CUSTOM,
            "open_maps",
            mapOf(
                "uri" to uri.toString()
            )
        )
    }

    override suspend fun openMapsAt(coordinate: Coordinate) {
        val mapsUri =
            "$YANDEX_MAPS_URI/?pt=${coordinate.longitude},${coordinate.latitude}&z=16".toUri()
        val mapsIntent = Intent(Intent.ACTION_VIEW, mapsUri)
        val prettifiedDestination =
            "${coordinate.latitude},${coordinate.longitude}"
        trackOpenMaps(mapsUri)
        launcher.launch(
            ExternalAppRequest(
                mapsIntent, ExternalAppItem(
                    context.getString(R.string.external_apps_maps_title),
                    context.fromColoredMarkup("<b>$prettifiedDestination</b>"
                    ),
                    prettifiedDestination
                )
            )
        )
    }

    override suspend fun openMarketForYandexApp(needNavi: Boolean) {
        val packageName = if (needNavi) {
            YANDEX_NAVI_PACKAGE_NAME
        } else {
            YANDEX_MAPS_PACKAGE_NAME
        }
        val marketIntent = Intent(
            Intent.ACTION_VIEW, "$GOOGLE_MARKET_URI$packageName".toUri()
        )
        val prettifiedDestination = ""
        launcher.launch(
            ExternalAppRequest(
                marketIntent, ExternalAppItem(
                    context.getString(R.string.external_apps_maps_title),
                    context.fromColoredMarkup("<b>$prettifiedDestination</b>"
                    ),
                    prettifiedDestination
                )
            )
        )
    }

    /**
     * Resolves the intent geo:0,0?q=0.0,0.0 with MATCH_DEFAULT_ONLY. It returns true only if the
     * resolved activity belongs to the Maps or Navigator package; when nothing resolves,
     * packageName is null and both comparisons are false.
     */
    override fun isYandexAppResolvable(): Boolean {
        val uri = GEO_URI_START + MARKET_MOSCOW_PLACE_URI
        val intent = Intent(
            Intent.ACTION_VIEW, uri.toUri()
        )
        val resolveInfo = context.packageManager.resolveActivity(
            intent, PackageManager.MATCH_DEFAULT_ONLY
        )
        val packageName = resolveInfo?.activityInfo?.packageName
        return TextUtils.equals(
            YANDEX_MAPS_PACKAGE_NAME, packageName
        ) ||
                TextUtils.equals(
                    YANDEX_NAVI_PACKAGE_NAME, packageName
                )
    }

    /**
     * Each isX call runs a fresh package query, so up to six queries run. The else branch is
     * reached only when both apps resolve, giving MORE_THAN_ONE.
     */
    override fun getAvailableYandexApps(): YandexApps {
        return when {
            isNavigatorMissing() && isMapsMissing() -> YandexApps.NOT_INSTALLED
            isNavigatorMissing() && isMapsInstalled() -> YandexApps.MAPS_ONLY
            isMapsMissing() && isNavigatorInstalled() -> YandexApps.NAVIGATOR_ONLY
            else -> YandexApps.MORE_THAN_ONE
        }
    }

    override suspend fun openNavigatorAt(coordinate: Coordinate) {
        val naviUri = "${YANDEX_NAVIGATOR_URI}show_point_on_map?lat=${coordinate.latitude}&lon=${coordinate.longitude}&zoom=16".toUri()
        val naviIntent = Intent(Intent.ACTION_VIEW, naviUri)
        val prettifiedDestination =
            "${coordinate.latitude},${coordinate.longitude}"
        trackOpenMaps(naviUri)
        launcher.launch(
            ExternalAppRequest(
                naviIntent, ExternalAppItem(
                    context.getString(R.string.external_apps_maps_title),
                    context.fromColoredMarkup("<b>$prettifiedDestination</b>"
                    ),
                    prettifiedDestination
                )
            )
        )
    }

    /**
     * YANDEX_MAPS_URI and YANDEX_NAVIGATOR_URI serve both as installation probes and as bases for
     * launch URIs. GEO_URI_START only aliases GEO_URI_START_PATTERN.
     */
    private companion object {
        private const val GEO_URI_START_PATTERN: String = "geo:0,0?q="
        private const val MARKET_MOSCOW_PLACE_URI: String = "0.0,0.0"
        private const val YANDEX_NAVIGATOR_URI: String = "yandexnavi://"
        const val GOOGLE_MARKET_URI = "market://details?id="
        const val YANDEX_MAPS_PACKAGE_NAME = "ru.yandex.yandexmaps"
        const val YANDEX_NAVI_PACKAGE_NAME = "ru.yandex.yandexnavi"
        const val YANDEX_MAPS_URI = "yandexmaps://maps.yandex.ru/"
        const val GEO_URI_START = GEO_URI_START_PATTERN
    }
}
