package uz.uzum.tezkor.otp

import backend.CourierBackend
import com.google.gson.Gson
import java.time.Clock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uz.uzum.tezkor.otp.data.OTPApi
import uz.uzum.tezkor.otp.data.OTPRepositoryImpl
import uz.uzum.tezkor.otp.di.OTPConfig
import uz.uzum.tezkor.otp.domain.GetAuthTokenUseCase
import uz.uzum.tezkor.otp.domain.TokenResponseModel
import uz.uzum.tezkor.phone.data.PhoneAuthApi
import uz.uzum.tezkor.phone.data.PhoneRepositoryImpl
import uz.uzum.tezkor.phone.di.PhoneConfigs
import uz.uzum.tezkor.phone.domain.GetUserAuthUseCase
import uz.uzum.tezkor.phone.domain.model.UserAuthDomainModel

/**
 * The login's requests: the phone number asks for a code, the code from the SMS gives the tokens.
 * Robolectric's runner keeps android.os.Build, which coroutines look up, out of the plain JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhoneAndCodeLoginTest {

    private val phoneConfigs = object : PhoneConfigs {
        override val clientId = "courier-app"
        override val realm = "couriers"
        override val header = PhoneConfigs.HeaderConfig(0, emptyList())
        override val links = emptyList<app.codes.model2.CodesDomainModel>()
    }

    private val otpConfig = object : OTPConfig {
        override fun getClientId() = "courier-app"
        override fun getRealm() = "couriers"
        override fun getGrantType() = "otp_code"
    }

    @Test
    fun thePhoneGetsACodeAndTheCodeGetsTokens() = runBlocking {
        val backend = CourierBackend.start(0, Clock.systemDefaultZone())
        try {
            val gson = Gson()
            val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson)).build()
            val phone = "998901234567"

            val user = GetUserAuthUseCase(PhoneRepositoryImpl(phoneConfigs, retrofit.create(PhoneAuthApi::class.java), gson))
                .execute(phone).getOrThrow() as UserAuthDomainModel.AuthorizedUser
            assertEquals(phone, user.username)
            assertTrue(user.valid)

            val token = GetAuthTokenUseCase(OTPRepositoryImpl(retrofit.create(OTPApi::class.java), otpConfig), gson)
                .execute(backend.state.smsCode(phone), phone).first() as TokenResponseModel.Token
            assertTrue(token.accessToken.isNotEmpty() && token.refreshToken.isNotEmpty())
            assertEquals(3600L, token.expiresIn)
        } finally {
            backend.stop()
        }
    }
}
