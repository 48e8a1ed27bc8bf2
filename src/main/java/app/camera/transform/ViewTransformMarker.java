package app.camera.transform;

import androidx.camera.view.TransformExperimental;

/**
 * Declares no members; only the TransformExperimental annotation on the class matters.
 */
@TransformExperimental
public final class ViewTransformMarker {
}
