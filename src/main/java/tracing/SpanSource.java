/*
 * Declares a single method that supplies a Span.
 */
package tracing;

public interface SpanSource {

    Span span();

}
