/*
 * Drives a multi-step order-disposal screen, moving between instructions, video recording and
 * confirmation in a single `DisposalUiState` flow. Camera events create a MediaStore video entry,
 * pull its first frame as a preview, mark the video in `disposeOrderStorage` and send a
 * video-captured confirmation. Finishing calls `finishDisposeUseCase`, and on a 200 response
 * clears the stored dispose flags and navigates back. Nearly every user action first reports an
 * analytics event tagged with courier, shift, order and dispose point ids.
 */
package uz.uzum.tezkor.courier.orders.dispose.disposal.presentation

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.compose.ui.graphics.asImageBitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import config.ConfigRepository

import logging.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import disposal.ApplicationIdInfo
import disposal.DisposalNavigator

import usecase.FinishDisposeUseCase

import disposal.CameraEvent
import disposal.DisposalStep
import disposal.DisposalUiState

import uz.uzum.tezkor.courier.common.BackPressHandler
import uz.uzum.tezkor.courier.data.logistics_orders.model.CourierActionConfirmationV1Dto
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.UnmentionedStatusException
import uz.uzum.tezkor.courier.orders.dispose.analytics.DisposeOrderAnalytics
import uz.uzum.tezkor.courier.orders.dispose.domain.ConfirmCourierActionUseCase
import uz.uzum.tezkor.courier.orders.dispose.domain.DisposalScreenData
import uz.uzum.tezkor.courier.orders.dispose.domain.DisposeOrderStorage
import uz.uzum.tezkor.courier.orders.dispose.domain.GetCurrentShiftIdUseCase

/**
 * Collaborators are injected; `configRepository` is read only once, to derive `courierId`.
 */
class DisposalViewModel(
    configRepository: ConfigRepository,
    private val screenData: DisposalScreenData,
    private val analytics: DisposeOrderAnalytics,
    private val disposeOrderStorage: DisposeOrderStorage,
    private val navigator: DisposalNavigator,
    private val applicationIdInfo: ApplicationIdInfo,
    private val finishDisposeUseCase: FinishDisposeUseCase,
    private val confirmCourierActionUseCase: ConfirmCourierActionUseCase,
    private val getCurrentShiftIdUseCase: GetCurrentShiftIdUseCase
) : ViewModel() {

    private val logger = Logger.create("DisposalViewModel")

    /**
     * Holds the current step, recorded video URI and preview frame; `clearState` replaces it with
     * a fresh default instance.
     */
    private val _uiState = MutableStateFlow(DisposalUiState())
    private val _finishDialogVisible = MutableStateFlow(false)
    /**
     * Set to true when a finish request starts and reset to false only inside `onFinishSucceeded`.
     */
    private val _isFinishing = MutableStateFlow(false)

    /**
     * Read once at construction, so later config changes are not seen; if the config or its push
     * settings are absent, the id stays empty.
     */
    private val courierId: String = configRepository.config?.pushMessages?.externalCourierID ?: ""
    /**
     * Filled in asynchronously by the `init` block; analytics sent before that lookup succeeds
     * carry the initial value.
     */
    private var shiftId: String = ""


    init {
        // When only the form is needed, the screen opens directly at the Recording step instead of
        // Instructions.
        if (screenData.needFillFormOnly) {
            _uiState.value = _uiState.value.copy(step = DisposalStep.Recording)
        }

        viewModelScope.launch {
            // On failure `shiftId` is left unchanged, with no retry.
            getCurrentShiftIdUseCase().onSuccess { currentShiftId ->
                shiftId = currentShiftId
            }
        }
    }

    fun reportInstructionsShown() {
        analytics.reportDisposalInstructionsShown(
            courierId = courierId,
            shiftId = shiftId,
            orderId = screenData.orderId,
            disposePointId = screenData.disposePointId
        )
    }

    val uiState: StateFlow<DisposalUiState> = _uiState.asStateFlow()
    val finishDialogVisible: StateFlow<Boolean> = _finishDialogVisible.asStateFlow()
    val isFinishing: StateFlow<Boolean> = _isFinishing.asStateFlow()

    fun onBackClick() {
        analytics.reportOnBackClick(
            courierId = courierId,
            shiftId = shiftId,
            orderId = screenData.orderId,
            disposePointId = screenData.disposePointId
        )

        // On-screen back: Instructions leaves the screen; Recording returns to Confirmation if a
        // preview exists, otherwise leaves; Confirmation resets to the default state.
        when (_uiState.value.step) {
            DisposalStep.Instructions -> {
                navigator.goBack()
            }

            DisposalStep.Recording -> {
                if (_uiState.value.photo != null) {
                    _uiState.value = _uiState.value.copy(step = DisposalStep.Confirmation)
                } else {
                    navigator.goBack()
                }
            }

            DisposalStep.Confirmation -> {
                reset()
            }
        }
    }


    /**
     * Returns [BackPressResult.CONSUMED] if the ViewModel handled the system back press
     * (user moved to a previous step and should not navigate away) or
     * [BackPressResult.NOT_CONSUMED] if the caller should navigate back normally.
     */
    fun handleBackPress(): BackPressHandler.BackPressResult {
        // Sends the same analytics event as `onBackClick` but leaves navigation to the caller
        // through the returned result.
        analytics.reportOnBackClick(
            courierId = courierId,
            shiftId = shiftId,
            orderId = screenData.orderId,
            disposePointId = screenData.disposePointId
        )

        // Mirrors `onBackClick` step by step, except that Instructions returns NOT_CONSUMED
        // instead of calling `navigator.goBack()`.
        return when (_uiState.value.step) {
            is DisposalStep.Instructions -> {
                BackPressHandler.BackPressResult.NOT_CONSUMED
            }

            is DisposalStep.Recording -> {
                if (_uiState.value.photo != null) {
                    _uiState.value = _uiState.value.copy(step = DisposalStep.Confirmation)
                    BackPressHandler.BackPressResult.CONSUMED
                } else {
                    BackPressHandler.BackPressResult.NOT_CONSUMED
                }
            }

            is DisposalStep.Confirmation -> {
                reset()
                BackPressHandler.BackPressResult.CONSUMED
            }
        }
    }


    /**
     * Returns the launched Job; the analytics call and the flag update run before the use case is
     * awaited.
     */
    fun onFinishDispose() = viewModelScope.launch {
        analytics.reportOnFinishDisposeOrderClick(
            courierId = courierId,
            orderId = screenData.orderId,
            shiftId = shiftId,
            disposePointId = screenData.disposePointId
        )

        _isFinishing.value = true

        // Sends the stored action id and coordinate from `screenData`, not any value captured
        // during this session.
        val response = finishDisposeUseCase(
            courierActionId = screenData.actionId,
            coordinate = screenData.coordinate
        )

        // Only status 200 counts as success; other statuses and network errors are logged
        withContext(Dispatchers.IO) {
            when (response) {
                is SafeResponse.NetworkError<*> -> {
                    logger.logThrowable(response.cause)
                }

                is SafeResponse.HttpErrorResponse<*> -> {
                    // A 200 code arriving in the HTTP-error branch is handled as success; any
                    // other code is logged as an `UnmentionedStatusException`.
                    if (response.code == 200) {
                        onFinishSucceeded()
                    } else {
                        logger.logThrowable(UnmentionedStatusException(response.code))
                    }
                }
            }
        }
    }

    fun onSupportClick() {
        analytics.reportOnSupportClick(
            courierId = courierId,
            shiftId = shiftId,
            orderId = screenData.orderId,
            disposePointId = screenData.disposePointId
        )
        navigator.openDisposalInstructions()
    }

    /**
     * Handles camera events in the view-model scope and returns the launched Job.
     */
    fun onReceive(cameraEvent: CameraEvent) = viewModelScope.launch {
        when (cameraEvent) {
            is CameraEvent.VideoRequested -> {
                // Starting a new recording wipes the previous URI, preview and step before a fresh
                // MediaStore entry is created.
                reset()
                // May be null if the resolver insert fails; in that case a later FrameRequested
                // finds no URI and does nothing.
                val videoUri = createVideoUri(cameraEvent.context)
                _uiState.value = _uiState.value.copy(videoUri = videoUri)

                analytics.reportCameraShown(
                    courierId = courierId,
                    shiftId = shiftId,
                    orderId = screenData.orderId,
                    disposePointId = screenData.disposePointId
                )
            }

            is CameraEvent.FrameRequested -> {
                // Without a stored URI the whole branch is skipped, so no storage flag,
                // confirmation request or step change happens.
                _uiState.value.videoUri?.let { uri ->
                    val frame = extractFrame(cameraEvent.context, uri)?.asImageBitmap()
                    // The storage flag and the server confirmation are both issued before the UI
                    // state changes.
                    disposeOrderStorage.markVideoCreated()
                    sendVideoCaptureStep()
                    _uiState.value = _uiState.value.copy(
                        photo = frame,
                        step = DisposalStep.Confirmation
                    )
                }
            }

            is CameraEvent.Cancelled -> {
                // Cancelling drops the URI and preview and always returns to Instructions, even
                // when the screen opened at Recording.
                _uiState.value = _uiState.value.copy(
                    videoUri = null,
                    photo = null,
                    step = DisposalStep.Instructions
                )
            }
        }
    }



    /**
     * Hides the dialog and resets the whole UI state to its defaults after reporting the analytics
     * event.
     */
    fun onFinishDialogDismissed() {
        analytics.reportOnRecordVideoClick(
            courierId = courierId,
            shiftId = shiftId,
            orderId = screenData.orderId,
            disposePointId = screenData.disposePointId
        )
        _finishDialogVisible.value = false
        clearState()
    }

    fun onRecordVideoRepeatClick() {
        analytics.reportOnRecordVideoClickRepeat(
            courierId = courierId,
            shiftId = shiftId,
            orderId = screenData.orderId,
            disposePointId = screenData.disposePointId
        )
        // Only the step changes; the previous video URI and preview stay in the state until a new
        // VideoRequested resets them.
        _uiState.value = _uiState.value.copy(step = DisposalStep.Recording)
    }

    fun onFillFormClick(title: String) {
        analytics.reportOnFillFormClick(
            courierId = courierId,
            shiftId = shiftId,
            orderId = screenData.orderId,
            disposePointId = screenData.disposePointId
        )
        navigator.openWebPage(
            title,
            screenData.formLink,
            "video/*",
        )
    }

    fun onFillFormScreenShown() {
        analytics.reportFillFormScreenShown(
            courierId = courierId,
            shiftId = shiftId,
            orderId = screenData.orderId,
            disposePointId = screenData.disposePointId
        )
    }

    fun onCameraShownRepeat() {
        analytics.reportCameraShownRepeat(
            courierId = courierId,
            shiftId = shiftId,
            orderId = screenData.orderId,
            disposePointId = screenData.disposePointId
        )
    }

    fun onFinishDialogShown() {
        analytics.reportFinishDisposalDialogShown(
            courierId = courierId,
            shiftId = shiftId,
            orderId = screenData.orderId,
            disposePointId = screenData.disposePointId
        )
        _finishDialogVisible.value = true
    }

    /**
     * Clears all four dispose flags in `disposeOrderStorage` and hides the dialog before
     * navigating back.
     */
    private fun onFinishSucceeded() {
        _finishDialogVisible.value = false
        _isFinishing.value = false
        disposeOrderStorage.clearDisposeOrderStarted()
        disposeOrderStorage.clearOnWayToDisposePoint()
        disposeOrderStorage.clearDisposeAction()
        disposeOrderStorage.clearVideoCreated()
        navigator.goBack()
    }

    /**
     * Public entry point used by both back handlers and VideoRequested; same effect as
     * `clearState`.
     */
    fun reset() {
        clearState()
    }

    private fun clearState() {
        _uiState.value = DisposalUiState()
    }

    /**
     * Inserts an empty MediaStore video row and returns its content URI for the camera to write
     * into; null if the insert fails.
     */
    private fun createVideoUri(context: Context): Uri? {
        val resolver = context.contentResolver
        // From Android Q the primary external volume is named explicitly; older versions use the
        // legacy external content URI.
        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        val values = ContentValues().apply {
            // The name combines a fixed prefix with a timestamp made of underscore-separated year,
            // month, day, hour, minute and second, plus the .mp4 extension.
            put(MediaStore.Video.Media.DISPLAY_NAME, "tezkor_${formatTimestamp()}.mp4")
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        }
        return resolver.insert(collection, values)
    }

    /**
     * Reads the recorded video through a read-only file descriptor and returns a frame at time 0,
     * or null on any exception.
     */
    private fun extractFrame(context: Context, videoUri: Uri): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            // `use` closes the descriptor once the data source is set, before the frame is
            // fetched.
            context.contentResolver.openFileDescriptor(videoUri, "r").use { pfd ->
                retriever.setDataSource(pfd?.fileDescriptor)
            }
            retriever.getFrameAtTime(0)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            // The retriever is released on both the success and failure paths.
            retriever.release()
        }
    }

    private fun formatTimestamp(): String {
        // Uses the device's default locale and time zone, and a new formatter on each call.
        val sdf = java.text.SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", java.util.Locale.getDefault())
        return sdf.format(java.util.Date())
    }

    /**
     * Builds a viewer intent for the current recording; if no video URI is stored, the intent's
     * data is null.
     */
    fun createVideoViewIntent(): Intent {
        val videoUri = _uiState.value.videoUri
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(videoUri, "video/*")
            // Grants the receiving app read access to the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // NEW_TASK is added only on Android R and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        return intent
    }

    /**
     * Sends the confirmation in a separate coroutine; the use case's result is not inspected, so
     * the UI moves on whatever the outcome.
     */
    private fun sendVideoCaptureStep() {
        viewModelScope.launch {
            confirmCourierActionUseCase(
                actionId = screenData.actionId,
                confirmationType = CourierActionConfirmationV1Dto.ConfirmationType.VIDEO_CAPTURED,
                coordinates = screenData.coordinate
            )
        }
    }

    companion object
}
