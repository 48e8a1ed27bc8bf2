/*
 * Class-only marker annotation kept in compiled output but hidden from reflection.
 */
package app.annotations2

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
internal annotation class ClassRetentionMarker
