package uz.uzum.tezkor.orders.offer

import app.courier.api.CourierOrdersApi
import backend.CourierBackend
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Clock
import okhttp3.OkHttpClient
import uz.uzum.tezkor.courier.network.createRetrofit

/**
 * A courier logged in to the backend stand-in with a running shift, and the app's CourierOrdersApi
 * pointed at it.
 */
class BackendSession : AutoCloseable {
    val backend: CourierBackend = CourierBackend.start(0, Clock.systemDefaultZone())
    private val http = HttpClient.newHttpClient()
    private var token: String? = null

    fun call(method: String, path: String, body: String? = null): JsonObject? {
        val request = HttpRequest.newBuilder(URI.create(backend.baseUrl() + path))
            .method(method, body?.let { HttpRequest.BodyPublishers.ofString(it) } ?: HttpRequest.BodyPublishers.noBody())
        token?.let { request.header("Authorization", "Bearer $it") }
        val text = http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body()
        return if (text.startsWith("{")) JsonParser.parseString(text).asJsonObject else null
    }

    init {
        val phone = URLEncoder.encode("+998901234567", "UTF-8")
        call("GET", "api/v1/auth/authorize?username=$phone")
        val code = backend.state.smsCode("+998901234567")
        token = call("GET", "api/v1/auth/token?grant_type=otp_code&username=$phone&code=$code")!!["access_token"].asString
        val shift = call("GET", "app/v3/available-shifts?startingPoint=sp-1&shiftType=HOT_SHIFT")!!
            .getAsJsonArray("items")[0].asJsonObject
        val shiftId = shift["id"].asString
        call("POST", "app/v1/shifts/$shiftId/pick", """{"tariffId":"${shift["tariffId"].asString}"}""")
        call("POST", "app/v1/shifts/$shiftId/start")
    }

    /** The app's Retrofit, with the courier's token, pointed at the stand-in. */
    val retrofit: retrofit2.Retrofit = createRetrofit(
        OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build(),
        backend.baseUrl(),
        Gson(),
    )

    val ordersApi: CourierOrdersApi = retrofit.create(CourierOrdersApi::class.java)

    override fun close() = backend.stop()
}
