package app.callbacks;

/**
 * The bounds of a flexible type (TypeSystemContext.getBounds). Declares nothing: TypeSystemContext names it only as a type.
 */
public interface FlexibleTypeBounds {
}
