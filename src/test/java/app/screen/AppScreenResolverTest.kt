/*
 * Checks the order in which the resolver picks a screen: a block reason first, then login, then
 * permissions, and only after those a pending deeplink. With nothing pending, the default screen
 * is chosen. The counter used records how often the resolver's callback runs.
 */
package app.screen

import android.content.Intent
import android.net.Uri
import app.deeplink.DeeplinkParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.block_screen.BlockReason

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppScreenResolverTest {
    private val destinations = PendingDestinationFactory(DeeplinkParser())
    private var used = 0

    /**
     * Each call adds one to used whenever the resolver invokes the trailing lambda.
     */
    private fun resolve(block: BlockReason?, loggedIn: Boolean, granted: Boolean, pending: PendingDestination?) =
        AppScreenResolver.resolveScreen(block, loggedIn, granted, pending) { used++ }

    @Test
    fun aPendingDeeplinkOpensOnlyAfterBlockLoginAndPermissionChecks() {
        val pending = destinations.parseIntent(Intent(Intent.ACTION_VIEW, Uri.parse("tezkorcourier://payouts?id=5")))
        val deeplink = (pending as PendingDestination.DeeplinkDestination).deeplink
        assertEquals(mapOf("id" to "5"), deeplink.arguments)

        // The block reason wins even though the user is logged out and permissions are missing.
        assertEquals(AppScreen.BlockScreen(BlockReason.NO_GOOGLE_SERVICES_ON_DEVICE),
            resolve(BlockReason.NO_GOOGLE_SERVICES_ON_DEVICE, false, false, pending))
        assertEquals(AppScreen.WelcomeScreen, resolve(null, false, true, pending))
        assertEquals(AppScreen.PermissionsScreen, resolve(null, true, false, pending))
        // The callback has not run yet, so the pending deeplink is kept while a check still blocks
        // it.
        assertEquals(0, used)
        assertEquals(AppScreen.Deeplink(deeplink), resolve(null, true, true, pending))
        // Resolving to the deeplink runs the callback exactly once.
        assertEquals(1, used)
        assertEquals(AppScreen.DefaultAppScreen, resolve(null, true, true, null))
    }

    @Test
    fun aStringThatIsNoDeeplinkGivesNoDestination() {
        assertNull(destinations.parseDeeplink("tezkorcourier://nowhere"))
        // An intent with no data gives null as well.
        assertNull(destinations.parseIntent(Intent(Intent.ACTION_MAIN)))
    }
}
