package app.camera.transform;

import androidx.camera.view.W_2;

/**
 * Empty class; its only content is the class-level W_2 annotation.
 */
@W_2
public final class ViewTransformHolder {
}
