/*
 * Drives the session side of the login end to end against the in-process CourierBackend. The phone
 * and OTP use cases fetch tokens over a Retrofit with no auth, and they are written into the
 * plugin built by AuthModule. An OkHttpClient carrying the same module's interceptor and
 * authenticator then calls the profile endpoint. JUnit builds a fresh instance per test, so every
 * field, including the backend and the plugin, is new for each test. The "auth" preferences are
 * read directly to check what was persisted, and analytics events are collected for the
 * application-tasks test.
 */
package uz.uzum.tezkor.courier.auth

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import auth.ActivityDependenciesHolder
import auth.CountryDto
import backend.CourierBackend
import com.google.gson.Gson
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.analytics.AnalyticsParameter
import uz.uzum.tezkor.courier.auth.domain.AuthTokens
import uz.uzum.tezkor.courier.auth.domain.OtpAuthConfig
import uz.uzum.tezkor.courier.auth.domain.PhoneCountryRepository
import uz.uzum.tezkor.courier.di.application.AuthModule
import uz.uzum.tezkor.courier.shift_events.MovableClock
import uz.uzum.tezkor.otp.data.OTPApi
import uz.uzum.tezkor.otp.data.OTPRepositoryImpl
import uz.uzum.tezkor.otp.domain.GetAuthTokenUseCase
import uz.uzum.tezkor.otp.domain.TokenResponseModel
import uz.uzum.tezkor.phone.data.PhoneAuthApi
import uz.uzum.tezkor.phone.data.PhoneRepositoryImpl
import uz.uzum.tezkor.phone.domain.GetUserAuthUseCase

/**
 * The login as the application graph joins it (AuthModule -> the auth plugin): the code's tokens
 * are stored, the authorized client sends them, a 401 refreshes them, a log-out clears them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthJobsTest {

    /** The backend's clock, moved on by the tests to let an access token expire. */
    private val clock = MovableClock(Instant.now(), ZoneOffset.UTC)
    /**
     * Created with the movable clock above, so advancing that clock ages the tokens it issued. It
     * is stopped in stop() after each test.
     */
    private val backend = CourierBackend.start(0, clock)
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Has no auth interceptor, because the phone and code requests must go out without a token. It
     * is also the Retrofit handed to provideAuthDependencies below.
     */
    private val retrofitWithoutAuth = Retrofit.Builder().baseUrl(backend.baseUrl())
        .addConverterFactory(GsonConverterFactory.create()).build()
    /**
     * Read by both the login use cases and the plugin. getCountryPhoneCodes returns null, so no
     * country list is supplied from here.
     */
    private val authConfig = object : ActivityDependenciesHolder {
        override fun getClientId() = "courier-app"
        override fun getRealm() = "courier"
        override fun getGdprUrl() = "https://courierapp.example/gdpr"
        override fun getCourierTermsUrl() = "https://courierapp.example/courier-terms"
        override fun getCountryPhoneCodes(): List<CountryDto>? = null
    }
    /**
     * Copy-on-write list, because events are appended from the application tasks on
     * Dispatchers.Default while waitFor reads the list from the runBlocking thread.
     */
    private val reported = java.util.concurrent.CopyOnWriteArrayList<String>()
    private val analytics = object : AnalyticsEventSink {
        override fun reportScreenEvent(eventName: String, pageData: Any?, params: Any?) = Unit
        override fun reportNonScreenEvent(eventName: String, params: List<AnalyticsParameter>, sendToClickStream: Boolean) {
            reported += eventName
        }
        override fun reportError(throwable: Throwable) = Unit
    }
    /**
     * The interceptor, the authenticator and the session helper are all built from this one module
     * and the one plugin below, the same plugin logIn writes tokens into.
     */
    private val authModule = AuthModule()
    private val plugin = authModule.provideAuthApplicationPlugin(
        authModule.provideAuthDependencies(context, retrofitWithoutAuth, authConfig, analytics)
    )
    /**
     * The interceptor adds the stored access token to requests, and the authenticator reacts to a
     * 401; the tests below check both the refresh path and the log-out path.
     */
    private val authorizedClient = OkHttpClient.Builder()
        .addInterceptor(authModule.provideAuthRequestInterceptor(plugin))
        .authenticator(authModule.provideAuthAuthenticator(plugin))
        .build()
    private val authRepository = authModule.provideAuthSessionHelper(plugin)

    @After
    fun stop() = backend.stop()

    /** The phone and OTP screens' requests, and the tokens handed on as AuthFragment does. */
    private suspend fun logIn(phone: String) {
        // The steps run in order: GetUserAuthUseCase asks the backend to send a code to the
        // number, the code is read back from backend.state, and GetAuthTokenUseCase exchanges it
        // for tokens. getOrThrow fails the test if the first step returns an error.
        val gson = Gson()
        GetUserAuthUseCase(PhoneRepositoryImpl(PhoneCountryRepository(authConfig), retrofitWithoutAuth.create(PhoneAuthApi::class.java), gson))
            .execute(phone).getOrThrow()
        val token = GetAuthTokenUseCase(OTPRepositoryImpl(retrofitWithoutAuth.create(OTPApi::class.java), OtpAuthConfig(authConfig)), gson)
            .execute(backend.state.smsCode(phone), phone).first() as TokenResponseModel.Token
        plugin.authRepositoryImpl().updateTokens(AuthTokens(accessToken = token.accessToken, refreshToken = token.refreshToken))
    }

    /**
     * Returns the status of one profile call made through the authorized client; use closes the
     * response.
     */
    private fun profileStatus() =
        authorizedClient.newCall(Request.Builder().url(backend.baseUrl() + "app/v2/profile").build()).execute().use { it.code }

    /**
     * Reads the access token straight from the "auth" preferences rather than through the plugin,
     * so the assertions see what was actually written there; it returns null when the entry is
     * absent.
     */
    private fun storedAccessToken() =
        context.getSharedPreferences("auth", Context.MODE_PRIVATE).getString("access_token", null)

    @Test
    fun theCodesTokensAreStoredSentAndClearedByTheLogOut() = runBlocking {
        assertFalse(authRepository.isLoggedIn())
        // With no stored token, the profile call is refused.
        assertEquals(401, profileStatus())

        logIn("998901234567")
        assertTrue(authRepository.observeIsLoggedIn().first())
        assertTrue(storedAccessToken()!!.isNotEmpty())
        assertEquals(200, profileStatus())

        // After the log-out, both the logged-in state and the preference entry are gone, and the
        // next call is refused again.
        authRepository.logOut("Profile")
        assertFalse(authRepository.isLoggedIn())
        assertEquals(null, storedAccessToken())
        assertEquals(401, profileStatus())
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedOnTheFirst401() = runBlocking {
        logIn("998901234567")
        val before = storedAccessToken()
        // Two hours is enough for the backend to reject the access token while still accepting the
        // refresh token.
        clock.advance(Duration.ofHours(2))

        // A single 200 shows that the first 401 led to a refresh and the retried call carried the
        // new token; the stored token must therefore differ from before.
        assertEquals(200, profileStatus())
        assertNotEquals(before, storedAccessToken())
        assertTrue(authRepository.isLoggedIn())
    }

    @Test
    fun aRefreshTheBackendRefusesLogsOut() = runBlocking {
        logIn("998901234567")
        // The same courier logs in again elsewhere: the tokens held here are no longer known.
        logInElsewhere("998901234567")

        // The refresh the authenticator attempts is refused, so the session is cleared: the user
        // is logged out and no token is stored.
        assertEquals(401, profileStatus())
        assertFalse(authRepository.isLoggedIn())
        assertEquals(null, storedAccessToken())
    }

    @Test
    fun theApplicationTasksReportTheLogInAndTheLogOut() = runBlocking {
        // Runs on Dispatchers.Default and is cancelled at the end; the 200 ms delay lets the tasks
        // start observing before the login happens.
        val tasks = launch(Dispatchers.Default) { plugin.applicationTasks().execute() }
        delay(200)
        logIn("998901234567")
        // Exact list equality checks the order too, and that nothing else was reported, such as a
        // second log-in event.
        waitFor { reported == listOf("user_log_in") }
        authRepository.logOut("Profile")
        waitFor { reported == listOf("user_log_in", "user_log_out") }
        // runBlocking waits for its child jobs, so the tasks must be cancelled for the test to
        // return.
        tasks.cancel()
    }

    /**
     * Polls every 10 ms and fails with a timeout after 5 seconds if the condition never holds.
     */
    private suspend fun waitFor(condition: () -> Boolean) = withTimeout(5_000) {
        while (!condition()) delay(10)
    }

    /**
     * Repeats logIn's backend steps but throws the tokens away, so the plugin keeps tokens the
     * backend no longer knows. Unlike logIn, the result of first() is not checked.
     */
    private suspend fun logInElsewhere(phone: String) {
        GetUserAuthUseCase(PhoneRepositoryImpl(PhoneCountryRepository(authConfig), retrofitWithoutAuth.create(PhoneAuthApi::class.java), Gson()))
            .execute(phone).getOrThrow()
        GetAuthTokenUseCase(OTPRepositoryImpl(retrofitWithoutAuth.create(OTPApi::class.java), OtpAuthConfig(authConfig)), Gson())
            .execute(backend.state.smsCode(phone), phone).first()
    }
}
