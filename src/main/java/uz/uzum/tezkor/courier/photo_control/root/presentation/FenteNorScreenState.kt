/*
 * Lists the three stages of the photo-control flow. Only the upload stage carries data: the shift
 * id and the captured bitmap.
 */
package uz.uzum.tezkor.courier.photo_control.root.presentation

import android.graphics.Bitmap

sealed interface FenteNorScreenState {
    data object IntroScreen : FenteNorScreenState

    data object CameraScreen : FenteNorScreenState

    data class UploadScreen(
        val shiftId: String?,
        private val capturesImageBitmap: Bitmap
    ) : FenteNorScreenState
}
