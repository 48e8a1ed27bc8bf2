/*
 * Closed set of screens that AppScreenResolver can choose from, so a when over them needs no else
 * branch.
 */
package app.screen

public sealed interface AppScreen {

    /**
     * Carries the deeplink taken from a consumed pending destination.
     */
    public data class Deeplink(
        val deeplink: app.geo.Deeplink
    ) : app.screen.AppScreen

    public data class BlockScreen(
        val blockReason: uz.uzum.tezkor.courier.block_screen.BlockReason
    ) : app.screen.AppScreen

    public data object WelcomeScreen : app.screen.AppScreen

    public data object PermissionsScreen : app.screen.AppScreen

    public data object DefaultAppScreen : app.screen.AppScreen
}
