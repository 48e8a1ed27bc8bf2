/*
 * Runs the real login UI under Robolectric. LoginHostActivity hosts the fragment from
 * AuthFragmentFactory, and loginDependencies assembles what that fragment gets from the
 * application and activity DI modules. The test types a number and the backend's code until an
 * access token reaches the "auth" preferences. The activity's lateinit authDependencies must be
 * assigned on controller.get() before setup() runs onCreate, which is where the fragment is added.
 * CourierOnShift supplies the backend and is closed after each test.
 */
package uz.uzum.tezkor.courier.auth

import android.content.Context
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.resources6.SmsRetrieverController
import auth.ActivityDependenciesHolder
import auth.ActivityNavigator
import auth.AuthActivityDependenciesApi
import auth.CountryDto
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import resources.R
import uz.uzum.tezkor.courier.auth.di.AuthScreenDependenciesProvider
import uz.uzum.tezkor.courier.auth.ui.AuthFragmentFactory
import uz.uzum.tezkor.courier.di.activity.AuthModule2
import uz.uzum.tezkor.courier.di.application.AuthModule
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.courier.shift_selection.awaitOnMainLooper
import uz.uzum.tezkor.phone.presentation.PhoneFragment
import org.junit.Rule
import uz.uzum.tezkor.courier.ComposeScreenRule
import uz.uzum.tezkor.courier.orders.RecordingAnalyticsSink

/** The activity side of the login: it hands AuthFragment the auth plugin and the Retrofit, as MainActivity does. */
class LoginHostActivity : FragmentActivity(), AuthScreenDependenciesProvider {
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    override lateinit var authDependencies: AuthActivityDependenciesApi

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that views inflated by the fragment can
        // resolve AppCompat attributes.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        // commitNow adds the fragment synchronously, so once setup() returns it is the activity's
        // single fragment.
        supportFragmentManager.beginTransaction().add(android.R.id.content, AuthFragmentFactory.createFragment()).commitNow()
    }
}

/** The login screens through the backend stand-in: a number asks for a code, the code stores the session's tokens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthScreensTest {
    @get:Rule val compose = ComposeScreenRule()
    private val env = CourierOnShift(pickShift = false)

    @After
    fun stop() = env.close()

    @Test
    fun aNumberAndItsCodeLogTheCourierIn() {
        val controller = Robolectric.buildActivity(LoginHostActivity::class.java)
        controller.get().authDependencies = loginDependencies(env.backend.baseUrl())
        val activity = controller.setup().get()
        // single() fails if the activity holds anything other than the one auth fragment.
        val auth = activity.supportFragmentManager.fragments.single()
        // Returns the current login step, or null while the auth fragment has no child or more
        // than one, as during a switch between steps.
        fun step(): Fragment? = auth.childFragmentManager.fragments.singleOrNull()
        awaitOnMainLooper { step() is PhoneFragment }

        // Only the national part is typed; the checks below see the number with the 998 prefix, so
        // the phone step must add the country code.
        step()!!.requireView().findViewById<EditText>(R.id.phoneInput).setText("901234567")
        step()!!.requireView().findViewById<android.view.View>(R.id.continueButton).performClick()
        // OTPFragment is matched by its simple class name, and its view must exist before the
        // lookups below.
        awaitOnMainLooper { step()?.javaClass?.simpleName == "OTPFragment" && step()!!.view != null }
        // The code step shows the number the phone step sent the code to.
        val description = step()!!.requireView().findViewById<TextView>(R.id.tvOtpDescription)
        awaitOnMainLooper { description.text.contains("+998 90 123 45 67") }
        // Read after the phone step, once the backend has generated a code for that full number.
        val code = env.backend.state.smsCode("998901234567")

        step()!!.requireView().findViewById<EditText>(R.id.viewOtpPin).setText(code)
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("auth", Context.MODE_PRIVATE)
        // The login counts as done once an access token is written to the "auth" preferences; no
        // later screen is checked.
        awaitOnMainLooper { prefs.getString("access_token", null) != null }
    }
}

/**
 * The login's dependencies as the activity graph joins them (di.activity AuthModule, AuthModule2), with these [countries],
 * over the login's Retrofit, without the session's interceptor (NetworkModule2.provideRetrofitWithoutAuth).
 */
fun loginDependencies(baseUrl: String, countries: List<CountryDto>? = null): AuthActivityDependenciesApi {
    val retrofit = Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
    val authConfig = object : ActivityDependenciesHolder {
        override fun getClientId() = "courier-app"
        override fun getRealm() = "courier"
        override fun getGdprUrl() = "https://courierapp.example/gdpr"
        override fun getCourierTermsUrl() = "https://courierapp.example/courier-terms"
        override fun getCountryPhoneCodes(): List<CountryDto>? = countries
    }
    val analytics = RecordingAnalyticsSink()
    val authModule = AuthModule()
    val plugin = authModule.provideAuthApplicationPlugin(authModule.provideAuthDependencies(ApplicationProvider.getApplicationContext(), retrofit, authConfig, analytics))
    val activityModule = uz.uzum.tezkor.courier.di.activity.AuthModule()
    val navigator = object : ActivityNavigator {
        override fun resetEntryPoint() = Unit
        override fun openNextScreen() = Unit
    }
    val smsRetriever = object : SmsRetrieverController {
        override fun startRetrieve() = Unit
        override fun stopRetrieve() = Unit
        // Stays the empty string, since startRetrieve does nothing; the test types the code
        // itself.
        override val state = MutableStateFlow("")
    }
    val activityComponent = activityModule.provideActivityComponent(activityModule.provideComponent(plugin, navigator, smsRetriever))
    return AuthModule2().provideAuthDependencies(activityComponent, retrofit)
}
