/*
 * Binary-retained marker that appears in generated API docs for classes, functions, parameters and
 * constructors.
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
 * Runtime reflection cannot see it.
 */
annotation class DocumentedElementMarker
