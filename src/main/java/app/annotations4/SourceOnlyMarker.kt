/*
 * Source-retained annotation whose empty target list allows no usage sites.
 */
package app.annotations4

@Retention(AnnotationRetention.SOURCE)
@Target()
annotation class SourceOnlyMarker
