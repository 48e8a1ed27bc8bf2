/*
 * Declares a runtime-retained marker for types that also serves as a namespace for two runtime
 * markers for methods, neither of which has members.
 */
package app.routing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface RuntimeTypeRoute {
  // Members of an annotation type are implicitly public and static, so code outside the package
  // can name this as RuntimeTypeRoute.RuntimeMethodRoute.
  @Retention(RetentionPolicy.RUNTIME)
  @Target({ElementType.METHOD})
  @interface RuntimeMethodRoute {
  }

  @Retention(RetentionPolicy.RUNTIME)
  @Target({ElementType.METHOD})
  @interface RuntimeMethodMarker {
  }
}
