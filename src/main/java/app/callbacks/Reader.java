package app.callbacks;

/**
 * The base of Decoder: the type values that TypeSystemContext queries and converts. Declares nothing: TypeSystemContext names it only as a type.
 */
public interface Reader {
}
