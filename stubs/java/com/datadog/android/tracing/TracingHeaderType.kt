// Stand-in for the Datadog Android SDK 1.x API, which no registry serves: only the members the app calls.
package com.datadog.android.tracing

/** The header styles a traced request can carry; only W3C trace context is used. */
enum class TracingHeaderType {
    TRACECONTEXT,
}
