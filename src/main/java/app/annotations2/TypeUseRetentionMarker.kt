/*
 * Marker for type usages, stored in compiled output, invisible to reflection.
 */
package app.annotations2

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
internal annotation class TypeUseRetentionMarker
