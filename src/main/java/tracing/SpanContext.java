/*
 * Defines the string trace and span IDs that identify a span.
 */
package tracing;

public interface SpanContext {

    String getTraceId();

    String getSpanId();

}
