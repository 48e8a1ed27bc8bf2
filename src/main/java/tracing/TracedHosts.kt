package tracing

import com.datadog.android.tracing.TracingHeaderType

/** The hosts whose requests are traced, each with the trace headers it accepts. */
class TracedHosts(val hosts: Map<String, Set<TracingHeaderType>>)
