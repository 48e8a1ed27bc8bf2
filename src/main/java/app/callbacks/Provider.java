/*
 * Makes Provider a subtype of Source that adds no members of its own.
 */
package app.callbacks;

public interface Provider extends Source {
}
