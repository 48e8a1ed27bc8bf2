/*
 * Drives a photo upload screen as a stream of presentation states. Clicks push actions into a
 * shared flow, and transformLatest turns each action into states, cancelling any upload still
 * running when a newer action arrives. An upload first asks the logistics API to create a record
 * for the shift. Unless the reply says the check already passed, it then compresses the bitmap to
 * JPEG and uploads it to the returned URL. Every outcome resets uploading to not-started with a
 * success or error dialog, and failures are logged rather than rethrown.
 */
package uz.uzum.tezkor.courier.photo_control.upload.presentation

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.datadog.android.rum.RumActionType
import app.courier.home.ConfigSnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import app.courier.logging.Logger
import logistics.LogisticsPhotoApi
import app.image.upload.FileUploader
import app.image.upload.FileUploader.UploadResult
import app.image.upload.ImageCompressor
import rum.RumEventTracker
import uz.uzum.tezkor.courier.data.logistics_photo.model.CreateFenteNorResponseDto
import uz.uzum.tezkor.courier.data.logistics_photo.model.PostCreateFenteNorRequestDto
import uz.uzum.tezkor.courier.network.SafeResponse.HttpErrorResponse
import uz.uzum.tezkor.courier.network.SafeResponse.NetworkError
import uz.uzum.tezkor.courier.network.UnmentionedStatusException
import uz.uzum.tezkor.courier.photo_control.upload.presentation.FenteNorScreenUploadPresentation.ImageUploading
import uz.uzum.tezkor.courier.photo_control.upload.presentation.FenteNorScreenUploadPresentation.Overlay

class FenteNorScreenUploadViewModel(
    private val screenData: FenteNorScreenUploadScreenData,
    private val imageBitmap: Bitmap,
    private val logisticsPhotoApi: LogisticsPhotoApi,
    private val uploadManager: FileUploader,
    private val imageCompressor: ImageCompressor,
    private val config: ConfigSnapshot,
) : ViewModel() {

    private val logger: Logger = Logger.create("FenteNorScreenUploadViewModel")

    /**
     * Has no replay and no buffer, so emit waits until the transformLatest collector takes the
     * action, and the launches in the click handlers absorb that wait.
     */
    private val actions = MutableSharedFlow<UploadAction>()

    /**
     * shareIn with Eagerly starts collecting actions as soon as the ViewModel exists, and replay =
     * 1 hands any later subscriber the newest state, so a screen that subscribes again mid-upload
     * still sees progress.
     */
    val screenPresentation = actions.transformLatest<UploadAction, FenteNorScreenUploadPresentation> { action ->
        when (action) {
            is UploadAction.ResetUpload -> emitIdleState()
            is UploadAction.UploadRequest -> executeUploading()
        }
    }.shareIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        replay = 1,
    ).onStart {
        // onStart runs for each collector before the shared stream, so a new subscriber first sees
        // the idle state and then the replayed latest state, if there is one.
        emit(
            FenteNorScreenUploadPresentation(
                imageUploading = ImageUploading.UploadingNotStarted,
                overlay = null,
            )
        )
    }

    // ===========================
    // Handle incoming actions
    // ===========================

    private suspend fun FlowCollector<FenteNorScreenUploadPresentation>.emitIdleState() {
        emit(
            FenteNorScreenUploadPresentation(
                imageUploading = ImageUploading.UploadingNotStarted,
                overlay = null,
            )
        )
    }

    /**
     * The in-progress state is emitted before the network call so the UI shows progress at once.
     * If a newer action arrives, transformLatest cancels this block and the final emit never
     * happens.
     */
    private suspend fun FlowCollector<FenteNorScreenUploadPresentation>.executeUploading() {
        emit(
            FenteNorScreenUploadPresentation(
                imageUploading = ImageUploading.UploadingInProgress,
                overlay = null,
            )
        )

        val safeResponse = logisticsPhotoApi.createFenteNor(
            PostCreateFenteNorRequestDto(
                shiftID = screenData.shiftId
            )
        )

        // All response handling, including compression and the file upload, runs on the IO
        // dispatcher.
        val newState = withContext(Dispatchers.IO) {
            try {
                // Only NetworkError and HttpErrorResponse are matched. An HttpErrorResponse with
                // code 200 is read as the success body, while any other code, such as 404, leads
                // to the error dialog.
                when (safeResponse) {
                    is NetworkError -> handleNetworkError(safeResponse)
                    is HttpErrorResponse -> if (safeResponse.code != 200) {
                        handleUnmentionedStatusCode(safeResponse.code)
                    } else {
                        // A 200 without a body throws, and the catch below turns that into the
                        // error dialog.
                        val body = safeResponse.responseBody
                            ?: throw IllegalArgumentException("No body in response for 200 status code")

                        handleResponseWithCode200(
                            safeResponse.deserializer.deserialize(
                                body,
                                CreateFenteNorResponseDto::class.java
                            ) as CreateFenteNorResponseDto
                        )
                    }
                }
            } catch (throwable: Throwable) {
                // Cancellation from transformLatest must propagate so the superseded upload stops,
                // instead of emitting a stale error state.
                if (throwable is CancellationException) throw throwable
                // Any other failure, such as a failed parse or a missing image URL, is logged and
                // shown as the upload error dialog.
                logger.logThrowable(throwable)
                FenteNorScreenUploadPresentation(
                    imageUploading = ImageUploading.UploadingNotStarted,
                    overlay = Overlay.UploadErrorDialog
                )
            }
        }

        emit(newState)
    }

    // ===========================
    // Handle result
    // ===========================

    private suspend fun handleNetworkError(
        error: NetworkError<*>
    ): FenteNorScreenUploadPresentation {
        logger.logThrowable(error.cause)
        return FenteNorScreenUploadPresentation(
            imageUploading = ImageUploading.UploadingNotStarted,
            overlay = Overlay.UploadErrorDialog
        )
    }

    private suspend fun handleUnmentionedStatusCode(
        code: Int
    ): FenteNorScreenUploadPresentation {
        // The code is wrapped in an exception so it is logged the same way as other failures.
        logger.logThrowable(UnmentionedStatusException(code))
        return FenteNorScreenUploadPresentation(
            imageUploading = ImageUploading.UploadingNotStarted,
            overlay = Overlay.UploadErrorDialog
        )
    }

    private suspend fun handleResponseWithCode200(
        data: CreateFenteNorResponseDto
    ): FenteNorScreenUploadPresentation {
        // When the check has already passed, nothing is compressed or uploaded, and the success
        // dialog is shown straight away.
        if (data.alreadyPassed) {
            return FenteNorScreenUploadPresentation(
                imageUploading = ImageUploading.UploadingNotStarted,
                overlay = Overlay.SuccessfulUploadDialog
            )
        }

        // A non-null URL is needed once alreadyPassed is false. A null here throws and ends in the
        // error dialog through the catch in executeUploading.
        val photoUrl = data.imageURL!!

        // The config long is passed on as jpegQuality, with 30 used when the key is missing. A
        // stored 80, for example, becomes the int 80.
        val maxImageSize = config.getLong("photo_control_upload_image_jpeg_quality")?.toInt() ?: 30

        // Compresses the full bitmap with the 1,000,000-byte cap and the quality read above.
        val byteArray = imageCompressor.compressImage(
            originalBitmap = imageBitmap,
            maxSizeBytes = MAX_IMAGE_SIZE_BYTES,
            jpegQuality = maxImageSize
        )

        return when (val result = uploadManager.uploadFile(
            url = photoUrl,
            bytes = byteArray,
            contentType = "image/jpeg"
        )) {
            is UploadResult.UploadSuccess -> {
                // Records the shift, the compressed byte count and the source pixel size, for
                // example 1080x1920, as a custom RUM action.
                RumEventTracker.get().addAction(
                    type = RumActionType.CUSTOM,
                    name = "photo_control_upload_success",
                    attributes = mapOf(
                        "shiftId" to screenData.shiftId,
                        "bytes" to byteArray.size,
                        "size" to "${imageBitmap.width}x${imageBitmap.height}"
                    )
                )
                FenteNorScreenUploadPresentation(
                    imageUploading = ImageUploading.UploadingNotStarted,
                    overlay = Overlay.SuccessfulUploadDialog
                )
            }

            is UploadResult.UploadFailure -> {
                // Only the failure message is recorded, and it may be null. The failure is shown
                // as the error dialog rather than thrown.
                RumEventTracker.get().addAction(
                    type = RumActionType.CUSTOM,
                    name = "photo_control_upload_error",
                    attributes = mapOf(
                        "error" to result.cause.message
                    )
                )
                FenteNorScreenUploadPresentation(
                    imageUploading = ImageUploading.UploadingNotStarted,
                    overlay = Overlay.UploadErrorDialog
                )
            }
        }
    }

    // ===========================
    // UI Actions
    // ===========================

    fun onCancelUploadClick() {
        // Sends ResetUpload, which through transformLatest cancels a running upload and returns
        // the screen to idle.
        viewModelScope.launch { actions.emit(UploadAction.ResetUpload) }
    }

    fun onStartUploadClick() {
        // Each tap queues its own UploadRequest, and each one restarts the upload, cancelling the
        // one before it.
        viewModelScope.launch { actions.emit(UploadAction.UploadRequest) }
    }

    fun resetUpload() {
        // Behaves the same as onCancelUploadClick by sending ResetUpload.
        viewModelScope.launch { actions.emit(UploadAction.ResetUpload) }
    }

    companion object {
        /**
         * Upper bound in bytes passed to the compressor for each upload.
         */
        private const val MAX_IMAGE_SIZE_BYTES = 1_000_000
    }
}
