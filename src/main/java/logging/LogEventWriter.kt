package logging

import app.batch.Serializer
import app.batch.serializeLogEvent
import com.datadog.android.log.model.LogEvent
import com.datadog.android.v2.api.InternalLogger
import com.datadog.android.v2.core.internal.storage.h_2
import datadog.upload.EventMetadataFilter

/**
 * Serializes a LogEvent and passes the bytes to the given writer.
 */
internal class LogEventWriter(
  private val serializer: Serializer,
  private val internalLogger: InternalLogger,
) : h_2<LogEvent> {
  override fun a(
    writer: EventMetadataFilter,
    element: LogEvent,
  ): Boolean {
    // If serialization returns null, false is returned and the writer is never called.
    val bytes = serializeLogEvent(serializer, element, internalLogger) ?: return false

    // Locking on this instance stops concurrent callers from reaching the writer at the same time.
    synchronized(this) {
      return writer.shouldUpdateMetadata(bytes, null)
    }
  }
}
