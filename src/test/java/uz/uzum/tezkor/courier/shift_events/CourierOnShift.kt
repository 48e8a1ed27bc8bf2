package uz.uzum.tezkor.courier.shift_events

import app.courier.api.CourierOrdersApi
import app.courier.payment.LogisticsBillingApi
import backend.CourierBackend
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.di.application.GsonModule
import uz.uzum.tezkor.courier.di.application.ProvideGsonFactory
import uz.uzum.tezkor.courier.di.application.ProvideLocalDateTimeDeserializerFactory
import uz.uzum.tezkor.courier.di.application.ProvideOffsetDateTimeDeserializerFactory
import uz.uzum.tezkor.courier.network.createRetrofit

/** A clock the test moves forward, shared by the backend stand-in. */
class MovableClock(var instant: Instant, private val zone: ZoneId = ZoneId.systemDefault()) : Clock() {
    override fun getZone(): ZoneId = zone
    override fun withZone(zone: ZoneId): Clock = MovableClock(instant, zone)
    override fun instant(): Instant = instant
    fun advance(duration: Duration) { instant = instant.plus(duration) }
}

/**
 * The backend stand-in on a free port with a courier logged in by SMS code who took the hot shift
 * running now (unless [pickShift] is false), by [phone] as the app sends it, and the app's APIs built over the app's own Retrofit
 * and Gson setup, the way the network module builds them.
 */
class CourierOnShift(pickShift: Boolean = true, private val phone: String = "+998901234567") : AutoCloseable {
    val clock = MovableClock(Instant.now())
    val backend: CourierBackend = CourierBackend.start(0, clock)
    private var token: String? = null
    lateinit var shiftId: String
        private set

    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request().newBuilder()
        token?.let { request.header("Authorization", "Bearer $it") }
        chain.proceed(request.build())
    }.build()

    private val gson = GsonModule().let {
        ProvideGsonFactory.create(it, ProvideLocalDateTimeDeserializerFactory.create(it), ProvideOffsetDateTimeDeserializerFactory.create(it)).get()
    }

    /** The app's Retrofit behind the APIs, for the other services of the same backend. */
    val retrofit: Retrofit = createRetrofit(client, backend.baseUrl(), gson)
    val api: LogisticsCouriersApi = retrofit.create(LogisticsCouriersApi::class.java)
    val ordersApi: CourierOrdersApi = retrofit.create(CourierOrdersApi::class.java)
    val billingApi: LogisticsBillingApi = retrofit.create(LogisticsBillingApi::class.java)

    init {
        logIn()
        if (pickShift) {
            val shift = hotShift()
            shiftId = shift.get("id").asString
            call("POST", "app/v1/shifts/$shiftId/pick", """{"tariffId":"${shift.get("tariffId").asString}"}""")
        }
    }

    /** Logs in with the SMS code; again after the clock moved past the access token's lifetime. */
    fun logIn() {
        token = null
        val username = java.net.URLEncoder.encode(phone, "UTF-8")
        call("GET", "api/v1/auth/authorize?username=$username")
        val code = backend.state.smsCode(phone)
        token = call("GET", "api/v1/auth/token?grant_type=otp_code&username=$username&code=$code")!!
            .get("access_token").asString
    }

    private fun text(method: String, path: String, body: String? = null): String {
        val requestBody = body?.toRequestBody("application/json".toMediaType()) ?: if (method == "GET") null else ByteArray(0).toRequestBody()
        return client.newCall(Request.Builder().url(backend.baseUrl() + path).method(method, requestBody).build())
            .execute().use { it.body!!.string() }
    }

    fun call(method: String, path: String, body: String? = null): JsonObject? =
        text(method, path, body).let { if (it.startsWith("{")) JsonParser.parseString(it).asJsonObject else null }

    private fun hotShift(): JsonObject = call("GET", "app/v3/available-shifts?startingPoint=sp-1&shiftType=HOT_SHIFT")!!
        .getAsJsonArray("items")[0].asJsonObject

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

    /** Takes the hot shift running now (cancelling it once first, if asked) and starts it; returns its id. */
    fun startHotShift(cancelFirst: Boolean = false): String {
        val shift = hotShift()
        shiftId = shift.get("id").asString
        val pick = """{"tariffId":"${shift.get("tariffId").asString}"}"""
        if (cancelFirst) {
            call("POST", "app/v1/shifts/$shiftId/pick", pick)
            call("DELETE", "app/v1/shifts/$shiftId")
        }
        call("POST", "app/v1/shifts/$shiftId/pick", pick)
        startShift()
        return shiftId
    }

    /**
     * Takes the hot shift running now and cancels it (a fine: it starts in less than 12 hours),
     * takes it again, starts and finishes it (a shift payout). Returns the fine's payout id.
     */
    fun fineAndShiftPayouts(): String {
        val id = startHotShift(cancelFirst = true)
        call("POST", "app/v1/shifts/$id/finish")
        return call("GET", "app/v2/payouts")!!.getAsJsonArray("items")
            .map { it.asJsonObject }.single { it.get("type").asString == "Fine" }.get("id").asString
    }

    /** Opens a page as the courier's browser would (the refill's payment page). */
    fun open(url: String): String = client.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }

    /** Stops the stand-in; the Remote Config stand-in's server values a test set go with it. */
    override fun close() {
        FirebaseRemoteConfig.serverValues.clear()
        backend.stop()
    }
}
