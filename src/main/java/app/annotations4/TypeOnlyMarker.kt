/*
 * Source-retained annotation that may be applied only to classes.
 */
package app.annotations4

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class TypeOnlyMarker
