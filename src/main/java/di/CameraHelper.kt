package di

import android.content.Context
import app.image.DefaultImageSpec
import app.image.FrameCropTransformer
import uz.uzum.tezkor.courier.photo_control.camera.presentation.FenteNorScreenCameraViewModel

/** Builds the camera screen's view model: the photo frame's spec and the transform that fits a photo to it. */
class CameraHelper(private val context: Context) {

    fun createViewModel(): FenteNorScreenCameraViewModel =
        FenteNorScreenCameraViewModel(DefaultImageSpec(context), FrameCropTransformer())
}
