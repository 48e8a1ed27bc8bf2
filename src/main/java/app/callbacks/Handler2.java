/*
 * Makes Handler2 a subtype of Callback that adds nothing, so it can be typed apart from the
 * others.
 */
package app.callbacks;

public interface Handler2 extends Callback {
}
