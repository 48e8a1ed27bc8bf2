/*
 * Declares a marker annotation with no elements that fits types, fields, methods and constructors,
 * and that documentation tools include in the docs of what it marks.
 */
package app.annotations5;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
@Documented
public @interface MemberAnnotation {
}
