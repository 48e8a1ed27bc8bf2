/*
 * Makes Decoder a subtype of Reader that adds no members of its own.
 */
package app.callbacks;

public interface Decoder extends Reader {
}
