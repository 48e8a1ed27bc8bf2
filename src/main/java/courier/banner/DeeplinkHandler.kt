/*
 * Abstracts opening a deeplink string for the banner feature's dependencies.
 */
package courier.banner

interface DeeplinkHandler {
    fun openDeeplink(deeplink: String)
}
