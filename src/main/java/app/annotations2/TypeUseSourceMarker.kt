/*
 * Marker for type usages, dropped by the compiler after source analysis.
 */
package app.annotations2

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
internal annotation class TypeUseSourceMarker
