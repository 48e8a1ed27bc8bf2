package app.callbacks;

/**
 * The base of Listener, Observer and Handler2: the parameter and projection forms TypeSystemContext reads. Declares nothing: TypeSystemContext names it only as a type.
 */
public interface Callback {
}
