/*
 * Turns a resolved AppScreen into one navigation action, and route is its only public entry.
 * Block, welcome and permissions screens go to the navigator's showFragment with a fixed tag and a
 * lambda that builds the proxy fragment, so a fragment is built only if the navigator calls that
 * lambda. The default screen calls navigateHome. A deeplink first clears the back stack and then
 * passes the raw string to the opener.
 */
package uz.uzum.tezkor.courier.navigation_entry_point.presentation

import deeplink.DeeplinkOpener
import app.resources4.DeeplinkRouter
import app.screen.AppScreen
import app.screen.AppScreen.BlockScreen
import app.screen.AppScreen.DefaultAppScreen
import app.screen.AppScreen.PermissionsScreen
import app.screen.AppScreen.WelcomeScreen
import uz.uzum.tezkor.courier.block_screen.BlockReason
import uz.uzum.tezkor.courier.navigation_entry_point.ui.BlockScreenProxyFragment
import uz.uzum.tezkor.courier.navigation_entry_point.ui.PermissionsScreenProxyFragment
import uz.uzum.tezkor.courier.navigation_entry_point.ui.WelcomeScreenProxyFragment

class EntryPointRouter(
    private val navigator: DeeplinkRouter,
    private val deeplinkRouter: DeeplinkOpener,
) {

    private fun showBlockScreen(blockReason: BlockReason) {
        navigator.showFragment(
            tag = "BlockScreen",
            fragmentProvider = { createBlockScreen(blockReason) }
        )
    }

    /**
     * The proxy's factory packs the reason into the fragment's arguments, so the fragment can read
     * it back later.
     */
    private fun createBlockScreen(reason: BlockReason) =
        BlockScreenProxyFragment.create(reason)

    private fun showMainScreen() {
        navigator.navigateHome()
    }

    private fun showHomeScreen() {
        navigator.clearBackStack()
    }

    private fun showPermissionsScreen() {
        navigator.showFragment("PermissionsScreen") { createPermissionsScreen() }
    }

    private fun createPermissionsScreen() = PermissionsScreenProxyFragment()

    private fun showWelcomeScreen() {
        navigator.showFragment("WelcomeScreen") { createWelcomeScreen() }
    }

    private fun createWelcomeScreen() = WelcomeScreenProxyFragment()

    fun route(entryPointScreen: AppScreen) {
        when (entryPointScreen) {
            is BlockScreen -> showBlockScreen(entryPointScreen.blockReason)
            is WelcomeScreen -> showWelcomeScreen()
            is PermissionsScreen -> showPermissionsScreen()
            is DefaultAppScreen -> showMainScreen()
            is AppScreen.Deeplink -> {
                // The back stack is cleared before the deeplink opens, because clearing it
                // afterwards could remove what the deeplink just showed.
                showHomeScreen()
                deeplinkRouter.open(entryPointScreen.deeplink)
            }
        }
    }

}
