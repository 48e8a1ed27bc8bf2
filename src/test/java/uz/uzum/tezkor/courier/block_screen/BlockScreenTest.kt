/*
 * Checks the block screen for a device without Google services: its title text, and the action
 * button that opens a link. Host stands in as the ProxyFragment that also provides the screen's
 * dependencies. It has a fixed block reason and a URL launcher that records URLs instead of
 * opening them. The test adds Host to a FragmentActivity, idles the main looper, and then reads
 * the view of the single child fragment.
 */
package uz.uzum.tezkor.courier.block_screen

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.blocking.BlockReasonProvider
import app.blocking.Router
import app.courier.settings.UrlLauncher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.block_screen.ui.newInstance
import uz.uzum.tezkor.courier.common.ProxyFragment
import org.junit.Rule
import uz.uzum.tezkor.courier.ComposeScreenRule

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BlockScreenTest {
    @get:Rule val compose = ComposeScreenRule()

    class Host : ProxyFragment(), BlockScreenScreenDependenciesProvider {
        val openedUrls = mutableListOf<String>()

        override val router = object : Router {
            override val urlLauncher = object : UrlLauncher {
                override suspend fun openUrl(url: String) {
                    openedUrls += url
                }
            }
            override val blockReasonProvider = object : BlockReasonProvider {
                override fun getBlockReason() = BlockReason.NO_GOOGLE_SERVICES_ON_DEVICE
            }
        }

        // The content fragment is built from the same provider's reason, so the screen under test
        // follows the router's reason.
        override fun createContentFragment(): Fragment = newInstance(router.blockReasonProvider.getBlockReason()!!)
    }

    @Test
    fun missingGoogleServicesShowsItsTextsAndTheActionOpensTheInstallLink() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup, so views inflate with AppTheme attributes.
        controller.get().setTheme(resources.R.style.AppTheme)
        val activity = controller.setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val view = host.childFragmentManager.fragments.single().requireView()

        assertEquals(
            activity.getString(blockscreen.R.string.block_screen_no_google_services_title),
            view.findViewById<TextView>(app.card.R.id.title_text).text.toString(),
        )
        view.findViewById<View>(app.card.R.id.action_button).performClick()
        // Idling runs the work posted by the click, so openedUrls is filled before the assert.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one URL is opened, and it is the action URL resource.
        assertEquals(listOf(activity.getString(blockscreen.R.string.block_screen_action_url)), host.openedUrls)
    }
}
