/*
 * Class-only marker annotation that is kept in binaries but hidden from reflection.
 */
package app.annotation.serial

import kotlin.annotation.AnnotationRetention.BINARY
import kotlin.annotation.AnnotationTarget.CLASS

@Retention(BINARY)
@Target(CLASS)
annotation class ClassMarker
