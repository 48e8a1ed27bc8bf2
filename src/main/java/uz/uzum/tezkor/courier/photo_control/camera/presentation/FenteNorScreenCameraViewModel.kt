/*
 * Logs failed photo captures and turns each one into a CaptureErrorEvent on events, which the
 * camera screen collects. It also prepares captured bitmaps by applying the injected
 * BitmapTransformer with the fixed ImageSpec.
 */
package uz.uzum.tezkor.courier.photo_control.camera.presentation

import android.graphics.Bitmap
import androidx.camera.core.ImageCaptureException
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.image.BitmapTransformer
import app.image.ImageSpec
import kotlinx.coroutines.launch
import logging.Logger
import uz.uzum.tezkor.courier.common.EventFlow
import uz.uzum.tezkor.courier.common.MutableEventFlow

class FenteNorScreenCameraViewModel(
    private val photoParameters: ImageSpec,
    private val photoPreparer: BitmapTransformer,
) : ViewModel() {

    private val logger: Logger = Logger.create("FenteNorScreenCameraViewModel")
    private val eventFlow: MutableEventFlow<CaptureErrorEvent> = MutableEventFlow()
    val events: EventFlow<CaptureErrorEvent> = eventFlow

    fun onFailedToCapturePhoto(exception: ImageCaptureException) {
        // Logging and emitting run in viewModelScope, so they are cancelled once the view model is
        // cleared.
        viewModelScope.launch {
            logger.log("Error code = <${exception.imageCaptureError}>", exception)
            eventFlow.emitData(CaptureErrorEvent())
        }
    }

    /**
     * Runs synchronously on the caller's thread.
     */
    fun preparePhoto(bitmap: Bitmap): Bitmap = photoPreparer.transform(bitmap, photoParameters)
}
