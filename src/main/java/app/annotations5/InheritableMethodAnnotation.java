/*
 * Declares a marker annotation with no elements that may be placed only on methods and
 * constructors.
 */
package app.annotations5;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Target;

@Inherited
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface InheritableMethodAnnotation {
}
