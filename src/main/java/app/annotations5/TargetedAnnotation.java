/*
 * Declares a marker annotation with no elements for types, fields, methods and constructors,
 * itself carrying meta.Annotations.
 */
package app.annotations5;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
@meta.Annotations
public @interface TargetedAnnotation {
}
