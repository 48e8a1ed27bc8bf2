/*
 * Marker for classes, functions, parameters, constructors and annotation classes, stored in class
 * files.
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
 * Invisible to runtime reflection.
 */
annotation class GeneralMarker
