// Stand-in for the Datadog Android SDK 1.x Configuration (see com.datadog.android.Datadog). The
// app calls three builder members by shrunk names (p, v, o) whose real names are not known here:
// the stand-in keeps their values under those names.
package com.datadog.android.core.configuration

import com.datadog.android.DatadogSite

class Configuration private constructor(
    val logsEnabled: Boolean,
    val tracesEnabled: Boolean,
    val crashReportsEnabled: Boolean,
    val rumEnabled: Boolean,
    val trackInteractions: Boolean,
    val trackLongTasks: Boolean,
    val site: DatadogSite,
    val p: Boolean,
    val v: Any?,
    val o: Float?,
) {
    class Builder(
        private val logsEnabled: Boolean,
        private val tracesEnabled: Boolean,
        private val crashReportsEnabled: Boolean,
        private val rumEnabled: Boolean,
    ) {
        private var trackInteractions = false
        private var trackLongTasks = false
        private var site = DatadogSite.US1
        private var p = false
        private var v: Any? = null
        private var o: Float? = null

        fun trackInteractions() = apply { trackInteractions = true }
        fun trackLongTasks() = apply { trackLongTasks = true }
        fun useSite(site: DatadogSite) = apply { this.site = site }
        fun p(value: Boolean) = apply { p = value }
        fun v(value: Any?) = apply { v = value }
        fun o(value: Float) = apply { o = value }

        fun build() = Configuration(
            logsEnabled, tracesEnabled, crashReportsEnabled, rumEnabled,
            trackInteractions, trackLongTasks, site, p, v, o,
        )
    }
}
