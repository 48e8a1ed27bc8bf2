package logging

import com.datadog.android.v2.api.InternalLogger
import datadog.upload.NoOpInternalLogger

/** The logger that the upload code reports its own failures to. */
object InternalLoggers {
    private val logger: InternalLogger = NoOpInternalLogger()

    fun get(): InternalLogger = logger
}
