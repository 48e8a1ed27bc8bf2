/*
 * Binary-retained, documented marker sharing GeneralMarker's five targets.
 */
package annotations

/**
 * Documented marker annotation.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.CONSTRUCTOR, AnnotationTarget.ANNOTATION_CLASS
)
/**
 * Reflection at runtime cannot read it.
 */
annotation class GenericMarker
