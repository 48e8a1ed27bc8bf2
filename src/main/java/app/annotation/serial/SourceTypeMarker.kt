/*
 * Marker for type usages that is kept only in source and dropped from class files.
 */
package app.annotation.serial

import kotlin.annotation.AnnotationRetention.SOURCE

@Retention(SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class SourceTypeMarker
