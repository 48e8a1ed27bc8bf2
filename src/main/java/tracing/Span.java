/*
 * Defines a span with a context, chainable number or string tags, and finish.
 */
package tracing;

public interface Span {

    SpanContext context();

    Span tag(String key, Number value);

    Span tag(String key, String value);

    void finish();

}
