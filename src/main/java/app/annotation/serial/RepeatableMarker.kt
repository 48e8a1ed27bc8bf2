/*
 * Source-only class marker that can appear several times on one class.
 */
package app.annotation.serial

import kotlin.annotation.AnnotationRetention.SOURCE
import kotlin.annotation.AnnotationTarget.CLASS

@Repeatable
@Retention(SOURCE)
@Target(CLASS)
annotation class RepeatableMarker
