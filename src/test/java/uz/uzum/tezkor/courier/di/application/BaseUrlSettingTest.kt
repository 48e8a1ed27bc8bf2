/*
 * Checks that the stored "base_url" debug setting decides where the app's Retrofit sends its
 * calls. When nothing is stored, the production URL is picked. When the local backend's URL is
 * stored, a client built from the same providers the graph uses sends the config call to that
 * backend. The backend is started fresh before each test and stopped after it, so the backend's
 * URL is only read inside a test body. The URL setting is built when the class is constructed, and
 * the plugin is built lazily on first use.
 */
package uz.uzum.tezkor.courier.di.application

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import backend.CourierBackend
import java.time.Clock
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.AcceptLanguageInterceptor
import uz.uzum.tezkor.courier.NetworkRequestTracker
import uz.uzum.tezkor.courier.RequestIdInterceptor
import uz.uzum.tezkor.courier.UserAgentInterceptor
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.analytics.AnalyticsParameter
import uz.uzum.tezkor.courier.domain.AppVersionProvider
import uz.uzum.tezkor.courier.domain.BaseUrlProvider
import uz.uzum.tezkor.courier.domain.ContextHolder
import uz.uzum.tezkor.courier.domain.DebugSettings
import uz.uzum.tezkor.courier.domain.LanguageResolver
import uz.uzum.tezkor.courier.domain.UserAgentProvider
import uz.uzum.tezkor.courier.network.SafeResponse

/**
 * The debug setting "base_url" points the app's Retrofit at the backend stand-in: the graph's
 * modules are joined here as DaggerAppComponent joins them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseUrlSettingTest {
    private lateinit var backend: CourierBackend
    /**
     * Lazy, so the application context is first fetched when a test or the plugin uses it.
     */
    private val context: Context by lazy { ApplicationProvider.getApplicationContext() }
    private val debugModule = DebugApplicationModule()
    private val networkModule = NetworkModule2()
    /**
     * Filled only by the sink's reportNonScreenEvent; the second test expects exactly one name,
     * "network_request", from its single config call.
     */
    private val reportedEvents = mutableListOf<String>()

    @Before
    fun startBackend() {
        backend = CourierBackend.start(0, Clock.systemDefaultZone())
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    /**
     * One instance built from the dev, stable and production URLs; both the plugin's DebugSettings
     * and provideBaseUrl receive this same object.
     */
    private val baseUrlSetting = debugModule.provideBaseUrlSetting(
        networkModule.getDevBaseUrl(), networkModule.getStableBaseUrl(), networkModule.getProductionBaseUrl(),
    )
    /**
     * Builds the debug application plugin from DebugSettings (the URL setting, the offer sound
     * volume setting and the debug settings list) and from dependencies holding the context; it
     * needs the context, hence lazy.
     */
    private val plugin by lazy {
        val settings = DebugSettings(baseUrlSetting, debugModule.provideOfferSoundVolumeSetting(), debugModule.createDebugSettingsList())
        debugModule.createDebugApplicationPlugin(
            context,
            debugModule.provideDebugApplicationPluginDependencies(BaseUrlProvider(), settings, ContextHolder(context)),
        )
    }

    /**
     * Resolves the URL as the graph does, passing the production URL, the setting and the plugin's
     * session state; the tests show it yields the production URL with no stored value and the
     * stored value otherwise.
     */
    private fun selectedBaseUrl(): String =
        networkModule.provideBaseUrl(networkModule.getProductionBaseUrl(), baseUrlSetting, debugModule.provideDebugSessionState(plugin))

    @Test
    fun withoutStoredSettingTheProductionUrlIsUsed() {
        // This test writes nothing to "debug_settings", so the production URL is the one chosen.
        assertEquals(networkModule.getProductionBaseUrl(), selectedBaseUrl())
    }

    @Test
    fun storedBaseUrlSendsTheAppsCallsToTheStandIn() {
        // commit() writes synchronously, so the value is in the preferences before selectedBaseUrl
        // reads it on the next line.
        context.getSharedPreferences("debug_settings", Context.MODE_PRIVATE).edit()
            .putString("base_url", backend.baseUrl()).commit()
        val baseUrl = selectedBaseUrl()
        assertEquals(backend.baseUrl(), baseUrl)

        // Records only non-screen event names and ignores screen events and errors, so
        // reportedEvents shows just what NetworkRequestTracker reports through
        // RequestIdInterceptor.
        val sink = object : AnalyticsEventSink {
            override fun reportScreenEvent(eventName: String, pageData: Any?, params: Any?) = Unit
            override fun reportNonScreenEvent(eventName: String, params: List<AnalyticsParameter>, sendToClickStream: Boolean) {
                reportedEvents += eventName
            }
            override fun reportError(throwable: Throwable) = Unit
        }
        // The same traced-hosts value feeds both tracing-related interceptors below.
        val tracedHosts = networkModule.provideTracedHosts()
        val client = networkModule.provideOkHttpClient(
            debugModule.provideDebugFeatureFlags(plugin),
            networkModule.provideDatadogInterceptor(tracedHosts),
            networkModule.provideTracingInterceptor(tracedHosts),
            networkModule.provideDatadogEventListenerFactory(),
            RequestIdInterceptor(NetworkRequestTracker(sink)),
            UserAgentInterceptor(UserAgentProvider(object : AppVersionProvider { override fun getVersionName() = "1.0" })),
            AcceptLanguageInterceptor(LanguageResolver()),
            10_000L,
        )
        // Same Gson as the graph's, with the LocalDateTime and OffsetDateTime deserializers that
        // GsonModuleTest checks.
        val gson = GsonModule().let { it.provideGson(it.provideLocalDateTimeDeserializer(), it.provideOffsetDateTimeDeserializer()) }
        // The Retrofit is bound to baseUrl, so the API's relative paths resolve against the local
        // backend.
        val api = networkModule.provideLogisticsCouriersApi(networkModule.provideNetworkRetrofit(client, baseUrl, gson))

        // No courier has signed in, so the stand-in answers its own 401 for the config call.
        val response = runBlocking { api.getAppConfig(null, null) }

        // The message is response.toString(), so a failure shows which SafeResponse variant came
        // back instead.
        assertTrue(response.toString(), response is SafeResponse.HttpErrorResponse)
        // assertTrue gives the compiler no smart cast, so the cast is written out.
        response as SafeResponse.HttpErrorResponse
        assertEquals(401, response.code)
        // Matching the body text ties the 401 to this backend's own token check.
        assertTrue(response.responseBody!!.contains("Missing or unknown access token"))
        // One config call produces exactly one tracker report; a second event or none fails the
        // test.
        assertEquals(listOf("network_request"), reportedEvents)
    }
}
