/*
 * Adapts each Retrofit call of raw response bodies into a call that yields SafeResponse values,
 * decoded with the injected BodyDeserializer through SafeRequestCall.
 */
package uz.uzum.tezkor.courier.network

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter

internal class SafeCallAdapterFactory(
    private val safeResponseDeserializer: BodyDeserializer,
) : CallAdapter<ResponseBody, Call<SafeResponse<*>>> {
    override fun adapt(call: Call<ResponseBody>): Call<SafeResponse<*>> =
        SafeRequestCall<Any>(safeResponseDeserializer, call)

    override fun responseType(): Type = SafeResponse::class.java
}
