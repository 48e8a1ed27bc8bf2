/*
 * Marker that exists only in source, usable on classes, fields, functions, parameters and
 * annotation classes.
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
 * Never reaches class files.
 */
annotation class BroadSourceMarker
