package uz.uzum.tezkor.courier.balance_refill

import app.courier.payment.LogisticsBillingApi
import backend.CourierBackend
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.di.application.GsonModule
import uz.uzum.tezkor.courier.di.application.ProvideGsonFactory
import uz.uzum.tezkor.courier.di.application.ProvideLocalDateTimeDeserializerFactory
import uz.uzum.tezkor.courier.di.application.ProvideOffsetDateTimeDeserializerFactory
import uz.uzum.tezkor.courier.network.createRetrofit
import java.time.Clock

/** The backend stand-in on a free port, a courier logged in, and the app's Retrofit over it. */
class BillingTestBackend : AutoCloseable {
    val backend: CourierBackend = CourierBackend.start(0, Clock.systemDefaultZone())
    private val plain = OkHttpClient()
    private val token: String = login()
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }.build()
    private val retrofit = GsonModule().let { module ->
        val gson = ProvideGsonFactory.create(
            module,
            ProvideLocalDateTimeDeserializerFactory.create(module),
            ProvideOffsetDateTimeDeserializerFactory.create(module),
        ).get()
        createRetrofit(client, backend.baseUrl(), gson)
    }
    val billingApi: LogisticsBillingApi = retrofit.create(LogisticsBillingApi::class.java)
    val couriersApi: LogisticsCouriersApi = retrofit.create(LogisticsCouriersApi::class.java)

    private fun get(client: OkHttpClient, path: String): String =
        client.newCall(Request.Builder().url(backend.baseUrl() + path).build()).execute().use { it.body!!.string() }

    private fun login(): String {
        get(plain, "api/v1/auth/authorize?username=%2B998901234567")
        val code = backend.state.smsCode("+998901234567")
        val json = get(plain, "api/v1/auth/token?grant_type=otp_code&username=%2B998901234567&code=$code")
        return JsonParser.parseString(json).asJsonObject.get("access_token").asString
    }

    private fun call(method: String, path: String, body: String? = null): String {
        val requestBody = body?.toRequestBody("application/json".toMediaType()) ?: if (method == "GET") null else ByteArray(0).toRequestBody()
        return client.newCall(Request.Builder().url(backend.baseUrl() + path).method(method, requestBody).build())
            .execute().use { it.body!!.string() }
    }

    /** Takes the hot shift running now (cancelling it once first, if asked) and starts it; returns its id. */
    fun startHotShift(cancelFirst: Boolean = false): String {
        val shift = JsonParser.parseString(call("GET", "app/v3/available-shifts?startingPoint=sp-1&shiftType=HOT_SHIFT"))
            .asJsonObject.getAsJsonArray("items")[0].asJsonObject
        val id = shift.get("id").asString
        val pick = """{"tariffId":"${shift.get("tariffId").asString}"}"""
        if (cancelFirst) {
            call("POST", "app/v1/shifts/$id/pick", pick)
            call("DELETE", "app/v1/shifts/$id")
        }
        call("POST", "app/v1/shifts/$id/pick", pick)
        call("POST", "app/v1/shifts/$id/start")
        return id
    }

    /**
     * Takes the hot shift running now and cancels it (a fine: it starts in less than 12 hours),
     * takes it again, starts and finishes it (a shift payout). Returns the fine's payout id.
     */
    fun fineAndShiftPayouts(): String {
        val id = startHotShift(cancelFirst = true)
        call("POST", "app/v1/shifts/$id/finish")
        return JsonParser.parseString(call("GET", "app/v2/payouts")).asJsonObject.getAsJsonArray("items")
            .map { it.asJsonObject }.single { it.get("type").asString == "Fine" }.get("id").asString
    }

    /** Opens a page as the courier's browser would (the refill's payment page). */
    fun open(url: String): String = client.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }

    override fun close() = backend.stop()
}
