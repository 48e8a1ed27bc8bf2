/*
 * Marks fields and is kept at runtime so reflection can read it; it carries the encoders library's
 * ExtraProperty meta-annotation.
 */
package annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.google.firebase.encoders.annotations.ExtraProperty;

@ExtraProperty
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldKey {}
