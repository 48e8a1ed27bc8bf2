package app.camera.transform;

import androidx.camera.view.W_2;

/**
 * Has no fields or methods; it exists only to carry W_2.
 */
@W_2
public final class ViewTransformUtil {
}
