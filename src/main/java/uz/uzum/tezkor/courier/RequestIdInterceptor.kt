/*
 * Tags each outgoing request with a fresh random UUID in the X-Request-ID header. Once the
 * response arrives, it reports the full URL, that ID and the HTTP status code to the tracker.
 */
package uz.uzum.tezkor.courier

import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response
import uz.uzum.tezkor.courier.di.application.CourierScope

@CourierScope
class RequestIdInterceptor(
    private val analyticsReporter: NetworkRequestTracker
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.run {
            val requestId = UUID.randomUUID().toString()

            val request = request()
                .newBuilder()
                .header("X-Request-ID", requestId)
                .build()
            // When proceed throws, for example on a network failure, the exception propagates and
            // no report is sent, because reporting runs only after a response.
            val response = proceed(request)

            analyticsReporter.reportNetworkRequest(
                path = request.url.toString(),
                xRequestId = requestId,
                responseCode = response.code
            )
            response
        }
}
