package uz.uzum.tezkor.courier.network

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Turns the outcome of the inner call into a [SafeResponse]: any HTTP answer keeps its code and
 * body text (the success body or the error body), a failure of the call becomes a network error.
 */
internal class SafeCallback(
    private val safeCall: Call<SafeResponse<*>>,
    private val safeResponseDeserializer: BodyDeserializer,
    private val callback: Callback<SafeResponse<*>>,
) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val safeResponse = try {
            response.toSafeResponse(safeResponseDeserializer)
        } catch (e: java.io.IOException) {
            SafeResponse.NetworkError<Any>(e)
        }
        callback.onResponse(safeCall, Response.success(safeResponse))
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        callback.onResponse(safeCall, Response.success(SafeResponse.NetworkError<Any>(t)))
    }
}

internal fun Response<ResponseBody>.toSafeResponse(deserializer: BodyDeserializer): SafeResponse<*> {
    val body = if (isSuccessful) body() else errorBody()
    return SafeResponse.HttpErrorResponse<Any>(deserializer, code(), body?.use { it.string() })
}
