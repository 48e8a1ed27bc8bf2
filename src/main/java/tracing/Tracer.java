/*
 * Declares a closeable source that hands out a Span.
 */
package tracing;

import java.io.Closeable;

public interface Tracer extends Closeable {
    Span span();
}
