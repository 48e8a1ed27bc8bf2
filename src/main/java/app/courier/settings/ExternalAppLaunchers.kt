package app.courier.settings

import app.geo.Coordinate
import uz.uzum.tezkor.courier.external_apps.data.YandexApps

/** Submits a request and suspends until the activity has tried to start it. */
interface ExternalAppLauncher {
    suspend fun launch(request: ExternalAppRequest): LaunchResult
}

interface DialerLauncher {
    suspend fun launchPhoneCall(phoneNumber: String): LaunchResult
}

interface MapLauncher {
    suspend fun launchMapForCoordinate(coordinate: Coordinate): LaunchResult

    suspend fun launchMapForQuery(query: String): LaunchResult
}

interface TranslatorLauncher {
    suspend fun openTranslate(text: String)
}

interface UrlLauncher {
    suspend fun openUrl(url: String)
}

/** Yandex Maps and Navigator: which are installed, and opening them or their store page. */
interface ExternalAppsAnalytics {
    suspend fun openMapsAt(coordinate: Coordinate)

    suspend fun openNavigatorAt(coordinate: Coordinate)

    suspend fun openMarketForYandexApp(needNavi: Boolean)

    fun isYandexAppResolvable(): Boolean

    fun getAvailableYandexApps(): YandexApps
}
