/*
 * Starts a CourierBackend, wires the OTP view model to it through Retrofit with Gson, and fills
 * the remaining pieces with stubs. Asking for a code makes the backend hold an SMS code for the
 * phone. That code, handed to the view model as an incoming message, must end in one call to the
 * token storage. The saved list is how the test sees the storage being reached.
 */
package uz.uzum.tezkor.otp

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.device.ContextStringResolver
import backend.CourierBackend
import com.google.gson.Gson
import java.time.Clock
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uz.uzum.tezkor.courier.auth.domain.AuthStateInteractor
import uz.uzum.tezkor.courier.auth.presentation.AuthStateResetter
import uz.uzum.tezkor.otp.data.OTPApi
import uz.uzum.tezkor.otp.data.OTPRepositoryImpl
import uz.uzum.tezkor.otp.di.OTPCompletionListener
import uz.uzum.tezkor.otp.di.OTPConfig
import uz.uzum.tezkor.otp.di.TokenStorage
import uz.uzum.tezkor.otp.domain.GetAuthTokenUseCase
import uz.uzum.tezkor.otp.domain.SendOtpUseCase
import uz.uzum.tezkor.otp.presentation.OTPScreenModel
import uz.uzum.tezkor.otp.presentation.OtpResourcesImpl
import uz.uzum.tezkor.otp.presentation.OtpViewModelImplProvider
import uz.uzum.tezkor.otp.presentation.ResendTextFactory
import uz.uzum.tezkor.courier.shift_selection.awaitOnMainLooper

/** The OTP screen's view model: the code typed in gets the tokens, handed to the login's token storage. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OtpScreenTest {
    /**
     * Stopped in stop() after each test.
     */
    private val backend = CourierBackend.start(0, Clock.systemDefaultZone())
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val phone = "998901234567"
    /**
     * Access tokens passed to saveTokens, in call order.
     */
    private val saved = mutableListOf<String>()
    private val tokenStorage = object : TokenStorage {
        override fun saveTokens(refreshToken: String, expiresAt: Long, accessToken: String, tokenType: String) {
            saved += accessToken
        }
    }
    /**
     * Built once per test instance; the repository calls the backend's base URL.
     */
    private val viewModel = run {
        val config = object : OTPConfig {
            // Client id, realm and grant type are fixed values handed to the OTP repository.
            override fun getClientId() = "courier-app"
            override fun getRealm() = "courier"
            override fun getGrantType() = "otp_code"
        }
        val repository = OTPRepositoryImpl(
            Retrofit.Builder().baseUrl(backend.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
                .create(OTPApi::class.java),
            config,
        )
        val strings = ContextStringResolver(context)
        OtpViewModelImplProvider.create(
            GetAuthTokenUseCase(repository, Gson()), SendOtpUseCase(repository),
            AuthStateResetter(AuthStateInteractor()), tokenStorage, ResendTextFactory(strings), strings,
            OTPScreenModel(formattedPhone = "+998 90 123 45 67", unformattedPhone = phone),
            OtpResourcesImpl(context), object : OTPCompletionListener { override fun onCompleted() = Unit },
        )
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theCodeFromTheSmsGetsTheTokens() {
        // Asks the backend for a code.
        viewModel.onResendClicked()
        awaitOnMainLooper { backend.state.smsCode(phone) != null }

        // The backend's code is handed in as a received message.
        viewModel.showMessage(backend.state.smsCode(phone))
        // Exactly one save is awaited, so tokens must reach storage once.
        awaitOnMainLooper { saved.size == 1 }
    }
}
