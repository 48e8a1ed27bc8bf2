package marker

/** Marks the types that carry or handle app events. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class EventMarker
