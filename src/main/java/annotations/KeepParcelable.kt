package annotations

/** Marks a parcelable type or property whose class must be kept. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class KeepParcelable
