package app.camera.transform;

import androidx.camera.view.W_2;

/**
 * Declares no members; only the W_2 annotation on the class matters.
 */
@W_2
public final class ViewTransformMarker {
}
