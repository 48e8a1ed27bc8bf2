/*
 * Builds the navigation component from hand-written dependencies and checks where its intent
 * handler sends the app on entry. The router stub turns each navigation call into a string in
 * routed, so one list comparison checks both which calls happen and their order. The config stub
 * returns blockScreenFlag for the block-screen key, so a test picks that flag before handling the
 * intent.
 */
package app.navigation

import android.Manifest
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.courier.home.EmptyConfigSnapshot
import app.courier.settings.UrlLauncher
import app.geo.Deeplink
import app.resources4.AppDependencies
import app.resources4.DeeplinkRouter
import app.resources4.FeatureToggle
import app.resources4.IdChecker
import app.resources4.NamedScreen
import app.resources4.NavigationComponent
import app.resources4.SessionSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.orders.RecordingAnalyticsSink

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EntryRoutingTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Filled by the router stub in call order and compared whole, so an extra or missing
     * navigation call fails the assertion.
     */
    private val routed = mutableListOf<String>()
    /**
     * The feature toggle reads this each time isEnabled is asked; nothing here sets it, so the
     * toggle stays off.
     */
    private var loggedIn = false
    /**
     * Nullable so a test can model a config with no value for the block-screen key, as distinct
     * from an explicit true or false.
     */
    private var blockScreenFlag: Boolean? = false

    private val router = object : DeeplinkRouter {
        override fun navigateHome() { routed += "home" }
        // The provider is called at once, and the entry is the tag plus the simple class name of
        // what it returns, e.g. BlockScreen:BlockScreenProxyFragment; a null from the provider
        // throws at the !!.
        override fun showFragment(tag: String?, fragmentProvider: () -> Any?) {
            routed += "$tag:${fragmentProvider()!!::class.simpleName}"
        }
        override fun clearBackStack() { routed += "clear" }
        override fun popBackStack() { routed += "pop" }
        // These deeplink destinations record nothing, so a route into any of them would leave
        // routed unchanged.
        override fun openFeed(deeplink: Deeplink) = Unit
        override fun openOrders(deeplink: Deeplink) = Unit
        override fun openProfile(deeplink: Deeplink) = Unit
        override fun openCart(deeplink: Deeplink) = Unit
        override fun openCheckout(deeplink: Deeplink) = Unit
        override fun openProduct(deeplink: Deeplink) = Unit
        override fun openSupport(deeplink: Deeplink) = Unit
        override fun openSettings(deeplink: Deeplink) = Unit
        override fun openCategory(deeplink: Deeplink) = Unit
    }

    private val dependencies = object : AppDependencies {
        override val context: Context = this@EntryRoutingTest.context
        override val deeplinks = router
        override val analytics = RecordingAnalyticsSink()
        override val featureToggles = object : FeatureToggle {
            override val isEnabled: Boolean get() = loggedIn
        }
        override val navigation = object : UrlLauncher {
            override suspend fun openUrl(url: String) = Unit
        }
        // Only a list holding exactly that one permission gives true; any other list, whether
        // empty or longer, gives null rather than false.
        override val filter = object : IdChecker {
            // Robolectric has no full-screen-intent access to grant; the UI-test override stands in.
            override fun checkIds(ids: List<String>): Boolean? =
                if (ids == listOf(Manifest.permission.USE_FULL_SCREEN_INTENT)) true else null
        }
        // Every key but the block-screen one reads as absent, so blockScreenFlag is the only
        // config value the handler sees.
        override val configSource = object : EmptyConfigSnapshot() {
            override fun getBoolean(key: String): Boolean? =
                if (key == "is_block_screen_enabled") blockScreenFlag else null
        }
        override val sessionSettings = object : SessionSettings {
            override fun getString() = "Courier"
        }
        override val preferences = object : NamedScreen {
            override val title = "Support"
        }
    }

    @Test
    fun withTheBlockFlagUnsetADeviceWithoutGoogleServicesGetsTheBlockScreen() {
        // The flag is left absent rather than false, and the block screen is still expected, so an
        // absent flag must not switch that screen off.
        blockScreenFlag = null

        NavigationComponent.create(dependencies).intentHandler.handleIntent(null)

        // Exactly one entry is expected: no home, clear or pop call may come before or after the
        // block screen.
        assertEquals(listOf("BlockScreen:BlockScreenProxyFragment"), routed)
    }
}
