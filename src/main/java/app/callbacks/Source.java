package app.callbacks;

/**
 * The base of Provider. Declares nothing: TypeSystemContext names it only as a type.
 */
public interface Source {
}
