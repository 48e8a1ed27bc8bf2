package uz.uzum.tezkor.courier

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.courier.logging.DatadogInitializer
import com.rudderstack.android.sdk.core.RudderClient
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import uz.uzum.tezkor.courier.shift_events.CourierOnShift

/**
 * The monitoring from the program's start: the courier logs in and switches tabs; the click
 * stream's events arrive at the backend stand-in in a RudderStack batch (its data plane URL is the
 * debug setting `rudderstack_data_plane_url`), and the RUM action of the login in a Datadog batch
 * (its intake is the `datadog.intake` system property).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [PlayServicesPresent::class, FullScreenIntentAllowed::class, DeviceLocation::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MonitoringFromStartTest {
    @get:Rule val compose = ComposeScreenRule()

    private val courier = CourierOnShift(phone = "998901234567")
    private val app = AppFromStart(courier)

    // The RudderStack client is one a process and the Datadog intake a system property: both are
    // this test's alone.
    @Before
    fun pointIntakesHere() {
        ReflectionHelpers.setStaticField(RudderClient::class.java, "instance", null)
        System.setProperty("datadog.intake", courier.backend.baseUrl())
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("debug_settings", Context.MODE_PRIVATE)
            .edit().putString("rudderstack_data_plane_url", courier.backend.baseUrl()).commit()
    }

    @After
    fun stop() {
        ReflectionHelpers.setStaticField(RudderClient::class.java, "instance", null)
        System.clearProperty("datadog.intake")
        courier.close()
    }

    private fun events(intake: String, key: String) = courier.backend.state.batchEvents(intake).map { it.get(key)?.asString }

    @Test
    fun loginAndTabClicksReachTheIntakesInBatches() {
        app.start()
        // The app starts Datadog only on the production base URL (AnalyticsCacheCleaner), and the
        // stand-in is the dev environment: the test starts it as a production start does.
        DatadogInitializer.initialize(app.activity.applicationContext)
        app.logIn()
        app.waitFor { "user_log_in" in events("rum", "name") }
        // The click stream posts once 30 events wait: the courier switches tabs until its batch arrives.
        var clicks = 0
        do {
            app.clickTab(clicks++ % 3)
            app.idle()
        } while (events("analytics", "event").isEmpty() && clicks < 60)
        app.waitFor { events("analytics", "event").containsAll(listOf("user_log_in", "tab_bar.tab_click")) }
        app.screenshot("p03-monitoring-after-batches")
    }
}
