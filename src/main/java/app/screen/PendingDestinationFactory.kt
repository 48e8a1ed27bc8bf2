/*
 * Wraps deeplink parser results into PendingDestination values, from an Intent or a raw string;
 * both methods return null when the parser finds nothing.
 */
package app.screen

public class PendingDestinationFactory(
    private val deeplinkParser: app.resolver.DeeplinkResolver
) {

    public fun parseIntent(
        intent: android.content.Intent
    ): app.screen.PendingDestination? {
        // A null here means no destination, which leaves AppScreenResolver on its non-deeplink
        // branches.
        val deeplink = deeplinkParser.parseIntent(intent)
        return if (deeplink != null) {
            PendingDestination.DeeplinkDestination(deeplink = deeplink)
        } else null
    }

    public fun parseDeeplink(
        deeplink: kotlin.String
    ): app.screen.PendingDestination? {
        val dl = deeplinkParser.parse(deeplink)
        return if (dl != null) {
            PendingDestination.DeeplinkDestination(deeplink = dl)
        } else null
    }
}
