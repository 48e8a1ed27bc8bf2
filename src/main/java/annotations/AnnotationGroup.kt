package annotations

/**
 * Documented marker annotation with nested runtime-visible markers.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.CONSTRUCTOR, AnnotationTarget.ANNOTATION_CLASS
)
/**
 * The nested markers set no retention, so they default to RUNTIME and show up in reflection,
 * unlike this BINARY outer annotation.
 */
annotation class AnnotationGroup {
    /** primary nested marker */
    @Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
    annotation class PrimaryRuntimeMarker

    /** secondary nested marker */
    @Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
    annotation class SecondaryRuntimeMarker
}
