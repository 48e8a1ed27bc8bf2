/*
 * Drives the deeplink factory's parser and router against a navigator stub that records each call
 * as a screen name plus the link's host. The analytics provider throws if it is read, so these
 * tests also show that parsing and opening links never touch analytics. Parsing rejects unknown
 * schemes and hosts, while the router sends any host it has no screen for to home.
 */
package deeplink

import android.content.Intent
import android.net.Uri
import app.deeplinks.AnalyticsProvider
import app.deeplinks.DeeplinkFactory
import app.deeplinks.DeeplinkNavigator
import app.geo.Deeplink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeeplinkOpenerTest {

    private val opened = mutableListOf<String>()

    private val navigator = object : DeeplinkNavigator {
        override fun navigateHome() { opened += "home" }
        override fun openProfile(deeplink: Deeplink) { opened += "profile:" + deeplink.host }
        override fun openOrders(deeplink: Deeplink) { opened += "orders:" + deeplink.host }
        override fun openCart(deeplink: Deeplink) { opened += "cart:" + deeplink.host }
        override fun openProduct(deeplink: Deeplink) { opened += "product:" + deeplink.host }
        override fun openCategory(deeplink: Deeplink) { opened += "category:" + deeplink.host }
        override fun openCheckout(deeplink: Deeplink) { opened += "checkout:" + deeplink.host }
        override fun openSupport(deeplink: Deeplink) { opened += "support:" + deeplink.host }
        override fun openSettings(deeplink: Deeplink) { opened += "settings:" + deeplink.host }
        override fun openFeed(deeplink: Deeplink) { opened += "feed:" + deeplink.host }
    }

    private val factory = DeeplinkFactory.create(object : AnalyticsProvider {
        override val deeplinkNavigator: DeeplinkNavigator = navigator
        // Any read fails the test with an error.
        override val analytics: AnalyticsEventSink get() = error("not used")
    })

    @Test
    fun parsedLinkOpensTheScreenOfItsHost() {
        // The query repeats week, and only the first value, 2, is kept in arguments.
        val deeplink = factory.getDeeplinkParser().parse("tezkorcourier://my_shifts/goals/7?week=2&week=3")!!
        assertEquals("my_shifts", deeplink.host)
        // The path keeps its leading slash as text and is also split into segments with no empty
        // parts.
        assertEquals(Deeplink.Path("/goals/7", listOf("goals", "7")), deeplink.path)
        assertEquals(mapOf("week" to "2"), deeplink.arguments)

        // Hosts do not map to navigator methods by name: my_shifts opens the feed.
        factory.getDeeplinkRouter().open(deeplink)
        val fromIntent = factory.getDeeplinkParser()
            .parseIntent(Intent(Intent.ACTION_VIEW, Uri.parse("tezkorcourier://support")))!!
        // The data URI of a VIEW intent is parsed the same way as a string.
        factory.getDeeplinkRouter().open(fromIntent)
        assertEquals(listOf("feed:my_shifts", "support:support"), opened)
    }

    @Test
    fun otherSchemesAndUnknownHostsAreNoDeeplinks() {
        val parser = factory.getDeeplinkParser()
        // A scheme other than tezkorcourier gives null even when the host is one the router knows.
        assertNull(parser.parse("https://profile/x"))
        assertNull(parser.parse("tezkorcourier://unknown"))
        assertNull(parser.parseIntent(Intent(Intent.ACTION_MAIN)))
    }

    @Test
    fun everyHostHasItsScreenAndAnUnknownOneGoesHome() {
        val router = factory.getDeeplinkRouter()
        // Each link is a hand-built Deeplink with an empty path and no arguments, which bypasses
        // the parser, so the unknown host gone still reaches the router.
        listOf("active_shift", "balance", "balance_refill_promo", "payouts", "profile",
            "shift_selection", "cash_in", "personal_goals", "gone")
            .forEach { router.open(Deeplink("tezkorcourier://$it", it, Deeplink.Path("", emptyList<String>()), emptyMap<String, String>())) }
        // The host gone records plain home with no host, because it goes through navigateHome.
        assertEquals(
            listOf("orders:active_shift", "cart:balance", "product:balance_refill_promo", "checkout:payouts",
                "profile:profile", "category:shift_selection", "settings:cash_in", "feed:personal_goals", "home"),
            opened
        )
    }
}
