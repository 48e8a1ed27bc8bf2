package app.courier.settings

/**
 * Opens a URL outside the app (browser or the app that handles it).
 */
interface UrlLauncher {
    suspend fun openUrl(url: String)
}
