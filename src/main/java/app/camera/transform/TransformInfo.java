/*
 * Pairs a Matrix with a Size in two final, package-visible fields set once by the constructor; the
 * class carries the TransformExperimental annotation.
 */
package app.camera.transform;

import android.graphics.Matrix;
import android.util.Size;

import androidx.camera.view.TransformExperimental;

@TransformExperimental
public final class TransformInfo {
    final Matrix matrix;
    final Size size;

    /**
     * Both references are stored as passed, with no copy and no null check.
     */
    public TransformInfo(Matrix matrix, Size size) {
        this.matrix = matrix;
        this.size = size;
    }
}
