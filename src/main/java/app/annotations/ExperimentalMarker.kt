package app.annotations

/** Marks an opt-in annotation of the app's experimental APIs. */
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMarker
