/*
 * Marker for classes, functions, parameters, constructors and annotation classes, recorded in
 * class files.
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
 * Binary retention hides it from runtime reflection.
 */
annotation class BroadClassMarker
