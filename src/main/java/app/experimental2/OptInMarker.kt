/*
 * Annotation that makes callers opt in before using marked declarations; it is kept in the binary
 * and shown in docs.
 */
package app.experimental2

@kotlin.annotation.MustBeDocumented
@kotlin.annotation.Retention(value = AnnotationRetention.BINARY)
@kotlin.RequiresOptIn
public annotation class OptInMarker {
}
