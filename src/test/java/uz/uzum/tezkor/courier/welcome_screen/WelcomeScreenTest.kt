/*
 * Runs the welcome screen inside a ProxyFragment host that supplies recording fakes for analytics,
 * URL opening, login navigation and config, then clicks its two buttons. The host's content
 * fragment comes from create() and sits in the host's child fragment manager, which is where the
 * test finds its view. After the clicks the main looper is idled so posted work runs, then the
 * test checks one login navigation, the single URL taken from config and the exact order of screen
 * events.
 */
package uz.uzum.tezkor.courier.welcome_screen

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.courier.home.EmptyConfigSnapshot
import app.courier.settings.UrlLauncher
import app.welcome.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.analytics.AnalyticsParameter
import uz.uzum.tezkor.courier.common.ProxyFragment
import uz.uzum.tezkor.courier.welcome_screen.presentation.WelcomeScreenNavigator
import uz.uzum.tezkor.courier.welcome_screen.ui.create
import welcome.WelcomeScreenDependenciesProvider
import org.junit.Rule
import uz.uzum.tezkor.courier.ComposeScreenRule

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WelcomeScreenTest {
    @get:Rule val compose = ComposeScreenRule()

    /**
     * Each list or counter records one fake's calls so the test can check them after the clicks.
     */
    class Host : ProxyFragment(), WelcomeScreenDependenciesProvider {
        val events = mutableListOf<String>()
        val openedUrls = mutableListOf<String>()
        var loginNavigations = 0

        override val dependencies = object : Logger {
            override val analytics = object : AnalyticsEventSink {
                // Only screen events are recorded; non-screen events and errors are dropped, so
                // events holds reportScreenEvent names alone.
                override fun reportScreenEvent(eventName: String, pageData: Any?, params: Any?) {
                    events += eventName
                }
                override fun reportNonScreenEvent(eventName: String, params: List<AnalyticsParameter>, sendToClickStream: Boolean) {}
                override fun reportError(throwable: Throwable) {}
            }
            override val urlLauncher = object : UrlLauncher {
                // A suspend function, so it runs only once the launched work is pumped on the main
                // looper.
                override suspend fun openUrl(url: String) {
                    openedUrls += url
                }
            }
            override val welcomeScreenNavigator = object : WelcomeScreenNavigator {
                override fun navigateToLogin() {
                    loginNavigations++
                }
            }
            override val config = object : EmptyConfigSnapshot() {
                // Only the form URL key has a value; every other key reads as null.
                override fun getString(key: String) = if (key == "become_courier_form_url") "https://join.test/form" else null
            }
        }

        // The welcome screen fragment the host shows as its single child.
        override fun createContentFragment(): Fragment = create()
    }

    @Test
    fun loginGoesToLoginAndBecomeCourierOpensTheFormFromConfig() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is applied before setup so the screen inflates with the app theme.
        controller.get().setTheme(resources.R.style.AppTheme)
        val activity = controller.setup().get()
        val host = Host()
        // commitNow adds the host synchronously; idling the main looper afterwards lets its child
        // fragment be attached and drawn.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the host holds no child fragment or more than one.
        val view = host.childFragmentManager.fragments.single().requireView()

        val title = view.findViewById<TextView>(welcomeres.R.id.titleText).text.toString()
        // The title must carry its text with the %1$s placeholder filled in; the title itself is
        // the failure message, so a failing run shows what was drawn.
        assertTrue(title, title.contains("flexible shifts") && !title.contains("%1\$s"))

        view.findViewById<View>(welcomeres.R.id.loginButton).performClick()
        view.findViewById<View>(welcomeres.R.id.becomeCourierButton).performClick()
        // Runs the work the two clicks posted, including the URL opening, before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, host.loginNavigations)
        assertEquals(listOf("https://join.test/form"), host.openedUrls)
        // The load event from display comes first, then one click event per button in the order
        // they were clicked.
        assertEquals(
            listOf("welcome_screen_page.load", "welcome_screen_page.login_click", "welcome_screen_page.join_click"),
            host.events,
        )
    }
}
