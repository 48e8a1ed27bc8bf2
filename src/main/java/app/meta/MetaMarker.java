package app.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Marks an annotation type as one of the app's member markers. */
@Target({ElementType.ANNOTATION_TYPE})
public @interface MetaMarker {}
