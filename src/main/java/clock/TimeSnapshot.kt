package clock

/** Wall time in milliseconds and the time since the last server sync, null when never synced. */
typealias TimeSnapshot = com.lyft.kronos.KronosTime
