/*
 * Marker with an empty target list, so it fits nowhere; source-only.
 */
package app.annotations2

@Target()
@Retention(AnnotationRetention.SOURCE)
internal annotation class NoTargetSourceMarker
