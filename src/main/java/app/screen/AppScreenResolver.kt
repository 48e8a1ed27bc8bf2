/*
 * Turns startup state into one AppScreen and consumes a pending destination only when it is shown.
 */
package app.screen

public object AppScreenResolver {

    // Checks run in priority order: block, login, permissions, pending deeplink, default screen.
    public fun resolveScreen(
        blockReason: uz.uzum.tezkor.courier.block_screen.BlockReason?,
        isLoggedIn: kotlin.Boolean,
        isAllPermissionsGranted: kotlin.Boolean,
        pendingDestination: app.screen.PendingDestination?,
        onPendingDestinationUsed: () -> Unit
    ): app.screen.AppScreen {
        // Example: a block reason with isLoggedIn false still gives BlockScreen, because the block
        // check comes first.
        return if (blockReason != null) {
            AppScreen.BlockScreen(blockReason)
        } else if (!isLoggedIn) {
            AppScreen.WelcomeScreen
        } else if (!isAllPermissionsGranted) {
            AppScreen.PermissionsScreen
        } else if (pendingDestination != null) {
            // Fires before the screen is returned and only on this branch, so a blocked,
            // logged-out or permission-lacking user keeps the pending destination for a later
            // call.
            onPendingDestinationUsed.invoke()
            when (pendingDestination) {
                is PendingDestination.DeeplinkDestination -> {
                    AppScreen.Deeplink(pendingDestination.deeplink)
                }
            }
        } else {
            AppScreen.DefaultAppScreen
        }
    }
}
