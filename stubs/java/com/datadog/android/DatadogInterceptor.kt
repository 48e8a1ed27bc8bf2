// Stand-in for the Datadog Android SDK 1.x API, which no registry serves: only the members the app calls.
package com.datadog.android

import com.datadog.android.tracing.TracingHeaderType
import com.datadog.android.tracing.TracingInterceptor

/** The interceptor for the app's own requests: traces them like [TracingInterceptor]. */
open class DatadogInterceptor(
    tracedHosts: Map<String, Set<TracingHeaderType>>,
    traceSamplingRate: Float = 20f,
) : TracingInterceptor(tracedHosts, traceSamplingRate)
