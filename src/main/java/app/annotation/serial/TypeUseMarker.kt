/*
 * Source-only type-usage marker that is itself tagged with OptInMarker.
 */
package app.annotation.serial

import kotlin.annotation.AnnotationRetention.SOURCE
import kotlin.annotation.AnnotationTarget.TYPE

@Retention(SOURCE)
@OptInMarker
@Target(TYPE)
annotation class TypeUseMarker
