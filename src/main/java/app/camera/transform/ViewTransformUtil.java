package app.camera.transform;

import androidx.camera.view.TransformExperimental;

/**
 * Has no fields or methods; it exists only to carry TransformExperimental.
 */
@TransformExperimental
public final class ViewTransformUtil {
}
