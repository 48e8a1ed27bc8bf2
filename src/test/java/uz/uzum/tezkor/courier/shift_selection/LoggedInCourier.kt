package uz.uzum.tezkor.courier.shift_selection

import backend.CourierBackend
import com.google.gson.JsonParser
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Clock
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.di.application.GsonModule
import uz.uzum.tezkor.courier.di.application.ProvideGsonFactory
import uz.uzum.tezkor.courier.di.application.ProvideLocalDateTimeDeserializerFactory
import uz.uzum.tezkor.courier.di.application.ProvideOffsetDateTimeDeserializerFactory
import uz.uzum.tezkor.courier.network.createRetrofit

/** A backend stand-in on a free port and the app's LogisticsCouriersApi, logged in as one courier. */
class LoggedInCourier : AutoCloseable {
    val backend: CourierBackend = CourierBackend.start(0, Clock.systemDefaultZone())
    val api: LogisticsCouriersApi
    /** The app's Retrofit behind [api], for the other services of the same backend. */
    val retrofit: Retrofit

    init {
        val phone = "%2B998901234567"
        get("api/v1/auth/authorize?client_id=app&realm=courier&username=$phone")
        val code = backend.state.smsCode("+998901234567")
        val token = JsonParser.parseString(
            get("api/v1/auth/token?client_id=app&grant_type=otp_code&realm=courier&code=$code&username=$phone"),
        ).asJsonObject.get("access_token").asString
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
            }
            .build()
        val module = GsonModule()
        val gson = ProvideGsonFactory.create(
            module,
            ProvideLocalDateTimeDeserializerFactory.create(module),
            ProvideOffsetDateTimeDeserializerFactory.create(module),
        ).get()
        retrofit = createRetrofit(client, backend.baseUrl(), gson)
        api = retrofit.create(LogisticsCouriersApi::class.java)
    }

    private fun get(path: String): String = HttpClient.newHttpClient().send(
        HttpRequest.newBuilder(URI.create(backend.baseUrl() + path)).build(),
        HttpResponse.BodyHandlers.ofString(),
    ).body()

    override fun close() = backend.stop()
}
