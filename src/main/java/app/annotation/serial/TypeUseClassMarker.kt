/*
 * Type-usage marker that is kept in binaries but not readable through reflection.
 */
package app.annotation.serial

import kotlin.annotation.AnnotationRetention.BINARY
import kotlin.annotation.AnnotationTarget.TYPE

@Retention(BINARY)
@Target(TYPE)
annotation class TypeUseClassMarker
