/*
 * Marks annotation classes; the compiler discards it after source processing.
 */
package annotations

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class AnnotationTypeSourceMarker
