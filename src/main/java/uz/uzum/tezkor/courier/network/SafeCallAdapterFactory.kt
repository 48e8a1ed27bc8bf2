package uz.uzum.tezkor.courier.network

import java.lang.reflect.Type
import okhttp3.I_2
import retrofit2.Call
import retrofit2.CallAdapter

internal class SafeCallAdapterFactory(
    private val safeResponseDeserializer: BodyDeserializer,
) : CallAdapter<I_2, Call<SafeResponse<*>>> {
    /**
     * Every call is wrapped, so callbacks receive a SafeResponse instead of the raw body.
     */
    override fun adapt(call: Call<I_2>): Call<SafeResponse<*>> =
        SafeRequestCall<Any>(safeResponseDeserializer, call)

    override fun responseType(): Type = SafeResponse::class.java
}
