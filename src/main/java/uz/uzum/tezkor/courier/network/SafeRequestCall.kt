/*
 * Wraps a call for raw response bodies so that callers receive SafeResponse values. Cancellation,
 * request, timeout and state queries go straight to the wrapped call. Both the synchronous and
 * asynchronous paths decode through the shared deserializer.
 */
package uz.uzum.tezkor.courier.network

import okhttp3.ResponseBody
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal data class SafeRequestCall<R>(
    private val safeResponseDeserializer: BodyDeserializer,
    private val call: Call<ResponseBody>,
) : Call<SafeResponse<*>> {
    /**
     * The inner call is cloned too, since a Retrofit call runs only once, while the deserializer
     * instance is shared.
     */
    override fun clone(): SafeRequestCall<R> =
        copy(safeResponseDeserializer = safeResponseDeserializer, call = call.clone())

    override fun enqueue(callback: Callback<SafeResponse<*>>) {
        // SafeCallback gets this wrapper so that it can report results against it.
        call.enqueue(
            SafeCallback(
                this,
                safeResponseDeserializer,
                callback
            )
        )
    }

    override fun cancel() = call.cancel()

    override fun request(): Request = call.request()

    override fun isExecuted(): Boolean = call.isExecuted

    override fun isCanceled(): Boolean = call.isCanceled

    override fun timeout(): Timeout = call.timeout()

    override fun execute(): Response<SafeResponse<*>> =
        try {
            Response.success(call.execute().toSafeResponse(safeResponseDeserializer))
        } catch (e: java.io.IOException) {
            // I/O failures come back as a successful Response carrying NetworkError, while other
            // exception types still propagate from execute.
            Response.success(SafeResponse.NetworkError<Any>(e))
        }
}
