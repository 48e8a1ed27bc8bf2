// Stand-in for the Datadog Android SDK 1.x API, which no registry serves: only the members the app calls.
package com.datadog.android.tracing

import java.security.SecureRandom
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds a W3C `traceparent` header to requests for the traced hosts (and their subdomains); the
 * trace is marked sampled for [traceSamplingRate] percent of the requests.
 */
open class TracingInterceptor(
    private val tracedHosts: Map<String, Set<TracingHeaderType>>,
    private val traceSamplingRate: Float = 20f,
) : Interceptor {
    private val random = SecureRandom()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val host = request.url.host
        val headerTypes = tracedHosts.entries
            .firstOrNull { (traced, _) -> host == traced || host.endsWith(".$traced") }?.value
        if (headerTypes == null || TracingHeaderType.TRACECONTEXT !in headerTypes) return chain.proceed(request)
        val sampled = random.nextFloat() * 100f < traceSamplingRate
        val traceId = hex(16)
        val spanId = hex(8)
        val header = "00-$traceId-$spanId-${if (sampled) "01" else "00"}"
        return chain.proceed(request.newBuilder().header("traceparent", header).build())
    }

    private fun hex(bytes: Int): String {
        val b = ByteArray(bytes).also(random::nextBytes)
        return b.joinToString("") { "%02x".format(it) }
    }
}
