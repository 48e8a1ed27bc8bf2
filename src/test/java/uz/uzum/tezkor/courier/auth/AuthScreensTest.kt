package uz.uzum.tezkor.courier.auth

import android.content.Context
import android.os.Bundle
import android.os.Looper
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import resources.R
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.analytics.AnalyticsParameter
import uz.uzum.tezkor.courier.auth.di.AuthScreenDependenciesProvider
import uz.uzum.tezkor.courier.auth.ui.AuthFragmentFactory
import uz.uzum.tezkor.courier.di.activity.AuthModule2
import uz.uzum.tezkor.courier.di.application.AuthModule
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.phone.presentation.PhoneFragment

/** The activity side of the login: it hands AuthFragment the auth plugin and the Retrofit, as MainActivity does. */
class LoginHostActivity : FragmentActivity(), AuthScreenDependenciesProvider {
    override lateinit var authDependencies: AuthActivityDependenciesApi

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        supportFragmentManager.beginTransaction().add(android.R.id.content, AuthFragmentFactory.createFragment()).commitNow()
    }
}

/** The login screens through the backend stand-in: a number asks for a code, the code stores the session's tokens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthScreensTest {
    private val env = CourierOnShift(pickShift = false)
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() = env.close()

    private fun dependencies(retrofit: Retrofit): AuthActivityDependenciesApi {
        val authConfig = object : ActivityDependenciesHolder {
            override fun getClientId() = "courier-app"
            override fun getRealm() = "courier"
            override fun getGdprUrl() = "https://courierapp.example/gdpr"
            override fun getCourierTermsUrl() = "https://courierapp.example/courier-terms"
            override fun getCountryPhoneCodes(): List<CountryDto>? = null
        }
        val analytics = object : AnalyticsEventSink {
            override fun reportScreenEvent(eventName: String, pageData: Any?, params: Any?) = Unit
            override fun reportNonScreenEvent(eventName: String, params: List<AnalyticsParameter>, sendToClickStream: Boolean) = Unit
            override fun reportError(throwable: Throwable) = Unit
        }
        val authModule = AuthModule()
        val plugin = authModule.provideAuthApplicationPlugin(authModule.provideAuthDependencies(context, retrofit, authConfig, analytics))
        // As the activity graph joins them (di.activity AuthModule, AuthModule2).
        val activityModule = uz.uzum.tezkor.courier.di.activity.AuthModule()
        val navigator = object : ActivityNavigator {
            override fun resetEntryPoint() = Unit
            override fun openNextScreen() = Unit
        }
        val smsRetriever = object : SmsRetrieverController {
            override fun startRetrieve() = Unit
            override fun stopRetrieve() = Unit
            override val state = MutableStateFlow("")
        }
        val activityComponent = activityModule.provideActivityComponent(activityModule.provideComponent(plugin, navigator, smsRetriever))
        return AuthModule2().provideAuthDependencies(activityComponent, retrofit)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun aNumberAndItsCodeLogTheCourierIn() {
        val controller = Robolectric.buildActivity(LoginHostActivity::class.java)
        // The login's Retrofit, without the session's interceptor (NetworkModule2.provideRetrofitWithoutAuth).
        val retrofit = Retrofit.Builder().baseUrl(env.backend.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
        controller.get().authDependencies = dependencies(retrofit)
        val activity = controller.setup().get()
        val auth = activity.supportFragmentManager.fragments.single()
        fun step(): Fragment? = auth.childFragmentManager.fragments.singleOrNull()
        waitFor { step() is PhoneFragment }

        step()!!.requireView().findViewById<EditText>(R.id.phoneInput).setText("901234567")
        step()!!.requireView().findViewById<android.view.View>(R.id.continueButton).performClick()
        waitFor { step()?.javaClass?.simpleName == "OTPFragment" && step()!!.view != null }
        // The code step shows the number the phone step sent the code to.
        val description = step()!!.requireView().findViewById<TextView>(R.id.tvOtpDescription)
        waitFor { description.text.contains("+998 90 123 45 67") }
        val code = env.backend.state.smsCode("998901234567")

        step()!!.requireView().findViewById<EditText>(R.id.viewOtpPin).setText(code)
        val prefs = context.getSharedPreferences("auth", Context.MODE_PRIVATE)
        waitFor { prefs.getString("access_token", null) != null }
    }
}
