package app.callbacks;

/**
 * What TypeSystemContext.flexibleProvider gives for a flexible type. Declares nothing: TypeSystemContext names it only as a type.
 */
public interface ProvideDelegateFunction {
}
