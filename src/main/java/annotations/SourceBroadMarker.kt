/*
 * Source-only marker for classes, fields, functions, parameters and annotation classes.
 */
package annotations

/**
 * Source-only marker annotation.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.CLASS, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.ANNOTATION_CLASS
)
/**
 * The compiler discards it.
 */
annotation class SourceBroadMarker
