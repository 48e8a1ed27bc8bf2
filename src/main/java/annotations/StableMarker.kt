package annotations

/** Marks an opt-in annotation whose API is kept stable across releases. */
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class StableMarker
