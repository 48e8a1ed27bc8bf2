/*
 * Declares an annotation, marked with MetaAnnotation, that stays readable through reflection.
 */
package app.marker

import meta.MetaAnnotation

@MetaAnnotation
@Retention(AnnotationRetention.RUNTIME)
annotation class RuntimeMarkerA
