/*
 * Drives the photo-control flow through the intro, camera and upload stages, held in one
 * MutableStateFlow that starts at intro. Public actions call private setters, which emit the next
 * stage from viewModelScope. The captured bitmap is also kept in a field for getCapturedImage.
 * Back presses step from upload to camera to intro. Navigation, the guide link and closing go
 * through the injected navigator, URL launcher and config.
 */
package uz.uzum.tezkor.courier.photo_control.root.presentation

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.courier.home.ConfigSnapshot
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.courier.settings.UrlLauncher
import fentenor.FenteNorNavigator
import uz.uzum.tezkor.courier.common.BackPressHandler

class FenteNorScreenViewModel(
    private val screenData: FenteNorScreenData,
    private val navigator: FenteNorNavigator,
    private val urlLauncher: UrlLauncher,
    private val config: ConfigSnapshot,
) : ViewModel() {
    val state: Flow<FenteNorScreenState>

    private val mutableState: MutableStateFlow<FenteNorScreenState> =
        MutableStateFlow(FenteNorScreenState.IntroScreen)

    private var capturedImage: Bitmap? = null

    init {
        // Exposed as a plain Flow so callers can collect it but not emit into it.
        state = mutableState
    }

    private fun setStageCamera() {
        viewModelScope.launch {
            mutableState.emit(FenteNorScreenState.CameraScreen)
        }
    }

    private fun setStageIntro() {
        viewModelScope.launch {
            mutableState.emit(FenteNorScreenState.IntroScreen)
        }
    }

    private fun setStageUpload(image: Bitmap) {
        // Stored before the launch, so getCapturedImage returns the image even before the upload
        // state has been emitted.
        capturedImage = image
        viewModelScope.launch {
            mutableState.emit(
                FenteNorScreenState.UploadScreen(
                    shiftId = screenData.shiftId,
                    capturesImageBitmap = image,
                ),
            )
        }
    }

    /**
     * Throws NullPointerException if called before any image was captured.
     */
    fun getCapturedImage(): Bitmap = capturedImage!!

    fun showIntroStage() {
        setStageIntro()
    }

    fun close() {
        navigator.goBack()
    }

    fun showCameraStage() {
        setStageCamera()
    }

    /**
     * Example: in UploadScreen, back switches to CameraScreen and returns CONSUMED, a second back
     * goes to IntroScreen, and a third returns NOT_CONSUMED so the caller handles it.
     */
    fun onBackPressed(): BackPressHandler.BackPressResult = when (mutableState.value) {
        FenteNorScreenState.IntroScreen -> BackPressHandler.BackPressResult.NOT_CONSUMED
        is FenteNorScreenState.CameraScreen -> {
            showIntroStage()
            BackPressHandler.BackPressResult.CONSUMED
        }

        is FenteNorScreenState.UploadScreen -> {
            showCameraStage()
            BackPressHandler.BackPressResult.CONSUMED
        }
    }

    fun retakePhoto() {
        setStageCamera()
    }

    fun onImageCaptured(image: Bitmap) {
        setStageUpload(image)
    }

    fun onFenteNorGuideClick() {
        // When the config has no value for the key, the fallback constant URL is opened instead.
        val url = config.getString(
            FenteNorScreenConstants.GUIDE_URL_KEY,
        ) ?: FenteNorScreenConstants.PHOTO_CONTROL_TUTORIAL_FALLBACK_URL

        viewModelScope.launch {
            urlLauncher.openUrl(url)
        }
    }

    fun openPreview() {
        navigator.openPreview(
            "FenteNor",
        )
    }

    fun onCloseClick() {
        // With a shift id, closing opens the camera instead of going back.
        if (screenData.shiftId != null) {
            navigator.openCamera()
        } else {
            navigator.goBack()
        }
    }
}
