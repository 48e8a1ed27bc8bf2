package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Marks a type that takes part in the app's annotation processing. */
@Target({ElementType.TYPE})
public @interface Annotations {}
