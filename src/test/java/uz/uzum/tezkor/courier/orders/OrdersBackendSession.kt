package uz.uzum.tezkor.courier.orders

import app.courier.api.CourierOrdersApi
import backend.CourierBackend
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.time.Clock
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import uz.uzum.tezkor.courier.LocalDateTimeDeserializer
import uz.uzum.tezkor.courier.OffsetDateTimeDeserializer
import uz.uzum.tezkor.courier.di.application.GsonModule
import uz.uzum.tezkor.courier.network.createRetrofit

/**
 * A courier logged in to the backend stand-in on a free port, with the app's CourierOrdersApi
 * built over the app's own Retrofit and Gson setup.
 */
class OrdersBackendSession {
    val backend: CourierBackend = CourierBackend.start(0, Clock.systemDefaultZone())
    private val gson: Gson = GsonModule().provideGson(LocalDateTimeDeserializer(), OffsetDateTimeDeserializer())
    private var token: String? = null
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request().newBuilder()
        token?.let { request.header("Authorization", "Bearer $it") }
        chain.proceed(request.build())
    }.build()
    val api: CourierOrdersApi = createRetrofit(client, backend.baseUrl(), gson).create(CourierOrdersApi::class.java)
    val shiftId: String

    init {
        val phone = "%2B998901234567"
        call("GET", "api/v1/auth/authorize?username=$phone")
        token = call("GET", "api/v1/auth/token?grant_type=otp_code&username=$phone&code=" + backend.state.smsCode("+998901234567"))!!
            .get("access_token").asString
        val shift = call("GET", "app/v3/available-shifts?startingPoint=sp-1&shiftType=HOT_SHIFT")!!
            .getAsJsonArray("items")[0].asJsonObject
        shiftId = shift.get("id").asString
        call("POST", "app/v1/shifts/$shiftId/pick", """{"tariffId":"${shift.get("tariffId").asString}"}""")
    }

    fun call(method: String, path: String, body: String? = null): JsonObject? {
        val requestBody = body?.toRequestBody("application/json".toMediaType()) ?: if (method == "POST") "".toRequestBody() else null
        client.newCall(Request.Builder().url(backend.baseUrl() + path).method(method, requestBody).build()).execute().use { response ->
            val text = response.body!!.string()
            return if (text.startsWith("{")) gson.fromJson(text, JsonObject::class.java) else null
        }
    }

    fun startShift() {
        call("POST", "app/v1/shifts/$shiftId/start")
    }

    /** Starts the shift and accepts the order offered; returns the order's id. */
    fun acceptOrder(): String {
        startShift()
        val orderId = call("GET", "app/v2/order-offer")!!.get("orderID").asString
        call("POST", "app/v1/orders/$orderId/confirm")
        return orderId
    }

    fun stop() = backend.stop()
}
