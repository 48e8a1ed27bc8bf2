/*
 * Implements both log overloads, for one target and for a list of targets, with empty bodies, so
 * every message and throwable passed in is discarded.
 */
package datadog.upload

import com.datadog.android.v2.api.InternalLogger

/**
 * An [InternalLogger] that does nothing.
 */
@Suppress("EmptyFunctionBlock")
class NoOpInternalLogger : InternalLogger {

    override fun log(level: InternalLogger.Level, targets: List<InternalLogger.Target>, message: String, throwable: Throwable?) {
        // no-op
    }

    override fun log(level: InternalLogger.Level, target: InternalLogger.Target, message: String, throwable: Throwable?) {
        // no-op
    }
}
