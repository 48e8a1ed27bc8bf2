/*
 * Bitmap and rectangle helpers for photo capture. Rotation and horizontal mirroring each return a
 * new bitmap drawn through a Matrix. fitRect centres the largest rectangle of a given aspect ratio
 * inside another.
 */
package photo

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import androidx.fragment.app.Fragment
import uz.uzum.tezkor.courier.photo_control.camera.ui.FenteNorScreenCameraFragment
import kotlin.math.min

fun rotateBitmap(bitmap: Bitmap, angle: Float): Bitmap =
    applyRotation(bitmap, angle)

fun fitRectToRatio(rect: Rect, w: Int, h: Int): Rect =
    fitRect(rect, w, h)


private fun fitRect(rect: Rect, w: Int, h: Int): Rect {
    // For a 400x300 rect and a 1:1 ratio, width is min(400, 300)=300 and height is min(300,
    // 400)=300, giving 50 px margins left and right. Integer division truncates, and a w or h of
    // zero throws ArithmeticException.
    val width = min(rect.width(), rect.height() * w / h)
    val height = min(rect.height(), rect.width() * h / w)
    return Rect(
        rect.left + (rect.width() - width) / 2,
        rect.top + (rect.height() - height) / 2,
        rect.left + (rect.width() + width) / 2,
        rect.top + (rect.height() + height) / 2
    )
}


fun createCameraFragment(parent: Fragment): Fragment {
    return FenteNorScreenCameraFragment()
}

fun mirrorBitmap(bitmap: Bitmap): Bitmap = applyMirror(bitmap)


private fun applyMirror(bitmap: Bitmap): Bitmap {
    val matrix = Matrix()
    matrix.preScale(-1f, 1f)
    // The negative x scale mirrors the bitmap about its vertical axis at the same size, and the
    // filter flag smooths the result.
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}


private fun applyRotation(bitmap: Bitmap, angle: Float): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(angle)
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}
