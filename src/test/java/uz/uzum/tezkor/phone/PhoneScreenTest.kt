/*
 * Builds the phone view model with a repository that calls a started CourierBackend through
 * Retrofit, stubs the SMS retriever and navigator, types a local number and presses continue. The
 * test then pumps the main looper until the state becomes PhoneConfirmationState. It checks the
 * full number, its formatted form, that the retriever was started, and that the backend holds a
 * code for the number.
 */
package uz.uzum.tezkor.phone

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.device.ContextStringResolver
import app.resources6.SmsRetrieverController
import auth.ActivityDependenciesHolder
import auth.CountryDto
import backend.CourierBackend
import com.google.gson.Gson
import java.time.Clock
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uz.uzum.tezkor.courier.auth.domain.PhoneCountryRepository
import uz.uzum.tezkor.phone.data.PhoneAuthApi
import uz.uzum.tezkor.phone.data.PhoneRepositoryImpl
import uz.uzum.tezkor.phone.di.PhoneNavigator
import uz.uzum.tezkor.phone.domain.GetUserAuthUseCase
import uz.uzum.tezkor.phone.presentation.PhoneItemConverterImpl
import uz.uzum.tezkor.phone.presentation.PhoneViewModelImpl
import uz.uzum.tezkor.phone.presentation.PhoneViewState

/** The phone screen's view model: the number typed in asks the backend for a code and opens the code step. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhoneScreenTest {
    private val backend = CourierBackend.start(0, Clock.systemDefaultZone())
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Set by the SMS retriever stub when the view model starts it.
     */
    private var retrieverStarted = false

    @After
    fun stop() = backend.stop()

    @Test
    fun theNumberAsksForACodeAndOpensTheCodeStep() {
        // The country list is null; the same repository is given both to PhoneRepositoryImpl and
        // to the view model.
        val configs = PhoneCountryRepository(object : ActivityDependenciesHolder {
            override fun getClientId() = "courier-app"
            override fun getRealm() = "courier"
            override fun getGdprUrl() = "https://courierapp.example/gdpr"
            override fun getCourierTermsUrl() = "https://courierapp.example/courier-terms"
            override fun getCountryPhoneCodes(): List<CountryDto>? = null
        })
        val api = Retrofit.Builder().baseUrl(backend.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
            .create(PhoneAuthApi::class.java)
        val viewModel = PhoneViewModelImpl(
            GetUserAuthUseCase(PhoneRepositoryImpl(configs, api, Gson())), PhoneItemConverterImpl(), configs,
            ContextStringResolver(context),
            object : SmsRetrieverController {
                override fun startRetrieve() { retrieverStarted = true }
                override fun stopRetrieve() = Unit
                override val state = MutableStateFlow("")
            },
            object : PhoneNavigator { override fun close() = Unit },
        )

        // A local number without a country code: 901234567 comes back as 998901234567 below.
        viewModel.onPhoneChanged(unformattedPhone = "901234567", formattedPhone = "90 123 45 67")
        viewModel.onContinueClicked()
        // Deadline of 5 s for the confirmation state to appear.
        val end = System.currentTimeMillis() + 5_000
        // Each pass runs posted main-thread work, then sleeps 10 ms so the background request can
        // finish.
        while (viewModel.viewState.value !is PhoneViewState.PhoneConfirmationState && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // If the deadline passed first, this cast throws and fails the test.
        val confirmation = viewModel.viewState.value as PhoneViewState.PhoneConfirmationState
        assertEquals("998901234567", confirmation.unformattedPhone)
        assertEquals("+998 90 123 45 67", confirmation.formattedPhone)
        // Both the retriever and the backend must have been reached.
        assertTrue(retrieverStarted && backend.state.smsCode("998901234567") != null)
    }
}
