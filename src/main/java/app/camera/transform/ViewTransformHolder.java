package app.camera.transform;

import androidx.camera.view.TransformExperimental;

/**
 * Empty class; its only content is the class-level TransformExperimental annotation.
 */
@TransformExperimental
public final class ViewTransformHolder {
}
