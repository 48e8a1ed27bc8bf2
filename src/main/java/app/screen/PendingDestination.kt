package app.screen

/**
 * Where the app was asked to go before the entry checks ran; kept until a screen takes it.
 */
public sealed interface PendingDestination {
    public data class DeeplinkDestination(val deeplink: app.geo.Deeplink) : PendingDestination
}
