/*
 * Marker kept in class files but not readable through runtime reflection.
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
 * Targets match BroadClassMarker exactly.
 */
annotation class BroadMarker
