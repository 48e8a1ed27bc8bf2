/*
 * Defines a closeable factory that builds named spans, optionally as children of a context, and
 * injects or extracts span contexts in an OpenTracing Format.
 */
package tracing;

import io.opentracing.propagation.Format;

import java.io.Closeable;

public interface SpanFactory extends Closeable {

    interface SpanBuilder {

        SpanBuilder childOf(SpanContext context);

        Span start();

    }

    SpanBuilder spanBuilder(String name);

    SpanContext extract(Format format, Object carrier);

    void inject(SpanContext spanContext, Format format, Object carrier);

    @Override
    void close();

}
