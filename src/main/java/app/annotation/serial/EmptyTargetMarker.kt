/*
 * Source-only marker whose empty target list lets it annotate no element.
 */
package app.annotation.serial

import kotlin.annotation.AnnotationRetention.SOURCE

@Retention(SOURCE)
@Target
annotation class EmptyTargetMarker
