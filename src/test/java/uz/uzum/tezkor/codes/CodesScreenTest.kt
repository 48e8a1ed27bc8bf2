package uz.uzum.tezkor.codes

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.resources6.SmsRetrieverController
import auth.ActivityDependenciesHolder
import auth.ActivityNavigator
import auth.CountryDto
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uz.uzum.tezkor.codes.presentation.CodesFragment
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.analytics.AnalyticsParameter
import uz.uzum.tezkor.courier.auth.LoginHostActivity
import uz.uzum.tezkor.courier.di.activity.AuthModule2
import uz.uzum.tezkor.courier.di.application.AuthModule
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.phone.presentation.PhoneFragment

/** The country codes sheet, opened from the login's phone step: it lists the auth config's countries and hands the choice back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CodesScreenTest {
    private val env = CourierOnShift(pickShift = false)
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() = env.close()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun theSheetListsTheConfiguredCountriesAndTheChosenOneSetsThePhonesCode() {
        val countries = listOf(CountryDto("+998", "Uzbekistan", "UZ", "__ ___ __ __"), CountryDto("+7", "Kazakhstan", "KZ", "___ ___ __ __"))
        val controller = Robolectric.buildActivity(LoginHostActivity::class.java)
        controller.get().authDependencies = dependencies(countries)
        val auth = controller.setup().get().supportFragmentManager.fragments.single()
        waitFor { auth.childFragmentManager.fragments.singleOrNull() is PhoneFragment }
        val phone = auth.childFragmentManager.fragments.single() as PhoneFragment
        val code = phone.requireView().findViewById<TextView>(resources.R.id.codeText)
        waitFor { code.text == "+998 UZ" }

        code.performClick()
        waitFor { phone.childFragmentManager.fragments.singleOrNull() is CodesFragment }
        val sheet = phone.childFragmentManager.fragments.single() as CodesFragment
        val list = sheet.requireView().findViewById<RecyclerView>(codes.R.id.codesList)
        waitFor { list.childCount == 2 }
        fun row(i: Int, id: Int) = list.getChildAt(i).findViewById<TextView>(id).text.toString()
        assertEquals(listOf("UZ Uzbekistan" to "+998", "KZ Kazakhstan" to "+7"), (0..1).map { row(it, codes.R.id.title) to row(it, codes.R.id.subtitle) })
        assertEquals("Country code", sheet.requireView().findViewById<TextView>(codes.R.id.title).text.toString())

        list.getChildAt(1).performClick()
        waitFor { code.text == "+7 KZ" && phone.childFragmentManager.fragments.isEmpty() }
    }

    /** The login's dependencies as the activity graph joins them (di.activity AuthModule, AuthModule2), with these countries. */
    private fun dependencies(countries: List<CountryDto>) = AuthModule().let { appModule ->
        val authConfig = object : ActivityDependenciesHolder {
            override fun getClientId() = "courier-app"
            override fun getRealm() = "courier"
            override fun getGdprUrl() = "https://courierapp.example/gdpr"
            override fun getCourierTermsUrl() = "https://courierapp.example/courier-terms"
            override fun getCountryPhoneCodes(): List<CountryDto> = countries
        }
        val analytics = object : AnalyticsEventSink {
            override fun reportScreenEvent(eventName: String, pageData: Any?, params: Any?) = Unit
            override fun reportNonScreenEvent(eventName: String, params: List<AnalyticsParameter>, sendToClickStream: Boolean) = Unit
            override fun reportError(throwable: Throwable) = Unit
        }
        val retrofit = Retrofit.Builder().baseUrl(env.backend.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
        val plugin = appModule.provideAuthApplicationPlugin(appModule.provideAuthDependencies(context, retrofit, authConfig, analytics))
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
        AuthModule2().provideAuthDependencies(activityModule.provideActivityComponent(activityModule.provideComponent(plugin, navigator, smsRetriever)), retrofit)
    }
}
