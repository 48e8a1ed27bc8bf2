package annotations

/**
 * Source-only marker annotation.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class MetaSourceMarker
