/*
 * Hosts the real support screen fragment in an activity that supplies both the support screen's
 * and the chat's dependency graphs, then drives unread messages through the messaging SDK and
 * watches the chat row's badge. The chat plugin is built once per test instance from a shared
 * empty config, the courier's API and fakes that report a logged-in user with no remote messages.
 * openSupportScreen must run in order: request chat initialization, build the chat component and
 * its launcher, assign the host's dependencies on the not-yet-created activity, then create the
 * activity and attach the fragment. waitUntil pumps the main looper until a condition holds or ten
 * seconds pass.
 */
package uz.uzum.tezkor.courier.support

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.courier.home.EmptyConfigSnapshot
import app.courier.settings.DialerLauncher
import app.courier.settings.LaunchResult
import app.courier.settings.UrlLauncher
import com.google.firebase.messaging.RemoteMessage
import courier.analytics.CourierDependencies
import courier.analytics.CourierDependencyProvider
import courier.analytics.ShiftActions
import courier.analytics.R as SupportR
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import supportchat.SupportChatApplicationDependencies
import supportchat.SupportChatApplicationLogInRepository
import supportchat.SupportChatApplicationPlugin
import supportchat.SupportChatComponentDependencies
import supportchat.SupportChatRemoteMessagingRepository
import supportchat.SupportChatScreenDependencies
import uz.uzum.tezkor.courier.di.activity.SupportChatActivityModule
import uz.uzum.tezkor.courier.di.activity.SupportChatPluginModule
import uz.uzum.tezkor.courier.di.activity.SupportScreenSupportChatRepositoryAdapter
import uz.uzum.tezkor.courier.domain.OrderDisposalConfig
import uz.uzum.tezkor.courier.domain.SupportContactsImpl
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.courier.support.ui.SupportScreenFactory
import zendesk.android.Zendesk
import org.junit.Rule
import uz.uzum.tezkor.courier.ComposeScreenRule
import uz.uzum.tezkor.courier.orders.RecordingAnalyticsSink

/** The support screen in a host that hands it the activity graph's joins: its chat row's unread badge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SupportScreenTest {
    @get:Rule val compose = ComposeScreenRule()

    /**
     * Both dependency properties are lateinit, so they must be assigned before anything reads
     * them, or UninitializedPropertyAccessException is thrown.
     */
    class Host : FragmentActivity(), CourierDependencyProvider, SupportChatScreenDependencies.Provider {
        lateinit var supportDependencies: CourierDependencies
        lateinit var chatDependencies: SupportChatComponentDependencies
        override val dependencies get() = supportDependencies
        override fun getComponentDependencies() = chatDependencies
    }

    private val courier = CourierOnShift(pickShift = false)
    /**
     * One config object shared by the plugin, SupportContactsImpl and the screen's dependencies,
     * so all of them read the same values.
     */
    private val config = EmptyConfigSnapshot()
    private val plugin = SupportChatApplicationPlugin.create(object : SupportChatApplicationDependencies {
        override val androidContext = ApplicationProvider.getApplicationContext<android.app.Application>()
        override val configRepository = config
        override val logisticsCouriersApi = courier.api
        override val logInRepositoryAdapter = object : SupportChatApplicationLogInRepository {
            // Always reports a logged-in user, so the chat side never waits for a login.
            override fun isLoggedIn() = flowOf(true)
        }
        // No pushes and no push token: unread counts change here only through the messaging calls
        // in the test.
        override val remoteMessagingRepositoryAdapter = object : SupportChatRemoteMessagingRepository {
            override fun observeRemoteMessages() = emptyFlow<RemoteMessage>()
            override fun getPushToken() = emptyFlow<String>()
        }
    })

    @After
    fun tearDown() = courier.close()

    /** The activity graph's joins: chat component, its launcher and the support screen's dependencies. */
    private fun openSupportScreen(): ViewGroup {
        plugin.initializationInteractor.requestChatInitialization() // as MainApplication does at start
        // The chat component comes from the plugin, and the launcher opened by bindActivity is
        // built from that same component.
        val chatComponent = SupportChatActivityModule().createSupportChatActivityPlugin(plugin)
        val launcher = SupportChatActivityModule().provideSupportChatFeature(chatComponent)
        val controller = Robolectric.buildActivity(Host::class.java)
        // The theme is set on the activity before setup so the fragment's views inflate with the
        // app theme.
        controller.get().setTheme(resources.R.style.AppTheme)
        val host = controller.get()
        // Assigned before controller.setup(), so both graphs exist before the activity is created
        // and the fragment attached.
        host.chatDependencies = SupportChatPluginModule().provideSupportChatPluginProvider(chatComponent)
        host.supportDependencies = object : CourierDependencies {
            override val supportConfig = SupportContactsImpl(OrderDisposalConfig(config), config, plugin.embeddedConfig)
            override val supportScreenNavigator = object : ShiftActions {
                override fun start() {}
                override fun selectShift(shiftId: String?) {}
                // The support screen's navigator opens the chat by handing the activity to the
                // chat launcher.
                override fun bindActivity(activity: FragmentActivity) = launcher.launch(activity)
            }
            // Bridges the plugin's unread-message repository to the screen; this is the path by
            // which the messaging calls reach the chat row's badge.
            override val supportChatRepositoryAdapter = SupportScreenSupportChatRepositoryAdapter(plugin.unreadMessagesRepository)
            override val analyticsReporter = RecordingAnalyticsSink()
            override val configRepository = config
            // URL opening does nothing and every phone call reports success, so menu rows that use
            // them never leave the screen.
            override val urlLauncher = object : UrlLauncher {
                override suspend fun openUrl(url: String) {}
            }
            override val dialerLauncher = object : DialerLauncher {
                override suspend fun launchPhoneCall(phoneNumber: String) = LaunchResult.Success
            }
        }
        // Runs the activity's create, start and resume only now that both graphs are assigned.
        controller.setup()
        // commitNow attaches the fragment synchronously, so its view exists once this returns.
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SupportScreenFactory.createFragment(originScreenName = "Profile", shouldHideLaunchFenteNor = false))
            .commitNow()
        // The menu is filled asynchronously, so the rows are awaited before the menu is handed
        // back.
        waitUntil { menu(host).childCount > 0 }
        return menu(host)
    }

    /**
     * The support screen is the only fragment added, so the first one in the manager is taken as
     * it.
     */
    private fun menu(host: FragmentActivity): ViewGroup =
        host.supportFragmentManager.fragments.first().requireView().findViewById(SupportR.id.viewGroupMenu)

    /**
     * The condition is checked before any pumping, so a condition that already holds returns at
     * once; each round idles the main looper and sleeps 10 ms so work on other threads can post
     * its results, and the assert fails the test once ten seconds have passed.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aMessageFromSupportShowsAsTheChatRowsBadge() {
        val menu = openSupportScreen()
        val messaging = Zendesk.instance!!.messaging
        // Starts from zero unread messages, so one received message should read as exactly "1".
        messaging.markAllRead()

        messaging.receiveMessage("Your fine was cancelled")

        // Each update rebuilds the menu, so the chat row's badge is looked up again every time.
        fun badge() = ((menu.getChildAt(0) as ViewGroup).getChildAt(1) as TextView)
        // The badge must both read "1" and be visible.
        waitUntil { badge().text.toString() == "1" && badge().visibility == android.view.View.VISIBLE }
        messaging.markAllRead()
        // Once everything is read, the badge is hidden entirely (GONE) rather than showing zero.
        waitUntil { badge().visibility == android.view.View.GONE }
    }
}
