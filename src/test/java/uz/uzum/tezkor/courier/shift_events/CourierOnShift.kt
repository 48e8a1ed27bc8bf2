package uz.uzum.tezkor.courier.shift_events

import backend.CourierBackend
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
 * The backend stand-in on a free port with a logged-in courier who took the hot shift running now,
 * and the app's LogisticsCouriersApi built over it the way the network module builds it.
 */
class CourierOnShift : AutoCloseable {
    val clock = MovableClock(Instant.now())
    val backend: CourierBackend = CourierBackend.start(0, clock)
    private val http = OkHttpClient()
    private var token: String? = null
    val shiftId: String

    private val gson = GsonModule().let {
        ProvideGsonFactory.create(it, ProvideLocalDateTimeDeserializerFactory.create(it), ProvideOffsetDateTimeDeserializerFactory.create(it)).get()
    }

    val api: LogisticsCouriersApi = createRetrofit(
        OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build(),
        backend.baseUrl(),
        gson,
    ).create(LogisticsCouriersApi::class.java)

    init {
        logIn()
        val shift = call("GET", "app/v3/available-shifts?startingPoint=sp-1&shiftType=HOT_SHIFT")!!
            .getAsJsonArray("items")[0].asJsonObject
        shiftId = shift.get("id").asString
        call("POST", "app/v1/shifts/$shiftId/pick", "{\"tariffId\":\"${shift.get("tariffId").asString}\"}")
    }

    /** Logs in with the SMS code; again after the clock moved past the access token's lifetime. */
    fun logIn() {
        call("GET", "api/v1/auth/authorize?username=%2B998901234567")
        val code = backend.state.smsCode("+998901234567")
        token = call("GET", "api/v1/auth/token?grant_type=otp_code&username=%2B998901234567&code=$code")!!
            .get("access_token").asString
    }

    fun call(method: String, path: String, body: String? = null): JsonObject? {
        val request = Request.Builder().url(backend.baseUrl() + path)
            .method(method, body?.toRequestBody("application/json".toMediaType()) ?: if (method == "POST") ByteArray(0).toRequestBody() else null)
        token?.let { request.header("Authorization", "Bearer $it") }
        http.newCall(request.build()).execute().use { response ->
            val text = response.body!!.string()
            return if (text.startsWith("{")) JsonParser.parseString(text).asJsonObject else null
        }
    }

    override fun close() = backend.stop()
}
