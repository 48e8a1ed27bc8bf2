/*
 * Marks methods; it is kept in class files but cannot be read through runtime reflection, and the
 * annotation type is itself deprecated.
 */
package annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
@Deprecated
public @interface DeprecatedMethod {}
