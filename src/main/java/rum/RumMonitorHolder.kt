package rum

import monitoring.AppRumMonitor

/**
 * Keeps a strong reference to the [rumMonitor] instance.
 */
internal class RumMonitorHolder(private val rumMonitor: AppRumMonitor)
