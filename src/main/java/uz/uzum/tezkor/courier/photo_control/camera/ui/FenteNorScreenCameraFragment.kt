/*
 * Runs the front-camera photo screen. On each start it checks the camera permission, then either
 * binds a preview and an image capture use case to the fragment's lifecycle, asks the activity for
 * the permission, or shows a dialog that leads to the app settings. A capture click turns the
 * frame into a rotated bitmap, has the view model prepare it and hands the result to the parent
 * PhotoListener. Capture failures travel through the view model's event flow back into an error
 * dialog, and both dialogs report their button clicks by tag. A layout listener sizes the overlay
 * frame.
 */
package uz.uzum.tezkor.courier.photo_control.camera.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.google.common.util.concurrent.ListenableFuture
import databinding.PhotoControlScreenCameraBinding
import di.CameraHelper
import kotlin.reflect.KClass
import photo.PhotoListener
import photo.fitRectToRatio
import photo.mirrorBitmap
import photo.rotateBitmap
import fentenor.R
import uz.uzum.tezkor.common.ui.MessageDialogFragment
import uz.uzum.tezkor.courier.common.BaseFragmentNoScreenData
import uz.uzum.tezkor.courier.photo_control.camera.presentation.CaptureErrorEvent
import uz.uzum.tezkor.courier.photo_control.camera.presentation.FenteNorScreenCameraViewModel

class FenteNorScreenCameraFragment :
    BaseFragmentNoScreenData<FenteNorScreenCameraViewModel, PhotoControlScreenCameraBinding>(),
    MessageDialogFragment.MessageDialogListener {

    /**
     * Created on first access, which happens in createViewModel, and needs an attached context.
     */
    private val cameraHelper: CameraHelper by lazy { createCameraHelper() }
    /**
     * Resolved on first use and then cached, so the host is looked up once per fragment instance.
     */
    private val parentCallbacks: PhotoListener by lazy { requireParentCallbacks() }
    /**
     * One instance per fragment, because bindCamera binds the same use case that takePicture later
     * uses in onCaptureClicked.
     */
    private val imageCapture: ImageCapture by lazy { createImageCapture() }

    private var cameraProvider: ProcessCameraProvider? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        parentView: ViewGroup?,
    ): PhotoControlScreenCameraBinding =
        PhotoControlScreenCameraBinding.inflate(inflater, parentView, false)

    override fun initializeUi(
        binding: PhotoControlScreenCameraBinding,
        savedInstanceState: Bundle?,
    ) {
        with(binding) {
            closeButton.setOnClickListener(::onRetakeClick)
            captureButton.setOnClickListener { view -> onCaptureClicked(binding, view) }
            // The same drawable is shown in overlayImage, and its intrinsic size drives the
            // overlay layout below; the !! throws if the resource cannot be loaded.
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.photo_control_frame)!!

            // Fires on layout passes of root, and updateOverlayLayout itself filters out passes
            // that keep the same size.
            root.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                updateOverlayLayout(
                    binding,
                    drawable,
                    view,
                    left,
                    top,
                    right,
                    bottom,
                    oldLeft,
                    oldTop,
                    oldRight,
                    oldBottom,
                )
            }

            overlayImage.setImageDrawable(drawable)
        }
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, so the permission is checked again when the user comes back, for
        // example from the settings screen.
        requestCameraPermission()
    }

    // Fits the overlay frame between the toolbar and the capture controls, keeping the drawable's aspect ratio
    private fun updateOverlayLayout(
        binding: PhotoControlScreenCameraBinding,
        drawable: Drawable,
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Only a change in width or height counts, so a move at the same size returns early, as
        // does a pass caused by setting the overlay's params below.
        val sizeChanged = (bottom - top != oldBottom - oldTop) ||
                (right - left != oldRight - oldLeft)

        if (!sizeChanged) return

        val toolbarBottom = binding.toolbar.bottom
        val captureButtonTop = binding.captureButtonContainer.top
        val containerWidth = binding.root.width
        // For a root 1080 px wide, a toolbar ending at 200 and controls starting at 1600, the
        // available rect is 1080 by 1400 starting at y 200. It is passed with the drawable's
        // intrinsic width and height.
        val fitPx = fitRectToRatio(
            Rect(0, toolbarBottom, containerWidth, captureButtonTop),
            drawable.intrinsicWidth,
            drawable.intrinsicHeight
        )

        // The fitted rect's left and top become margins, which places the frame inside its
        // FrameLayout parent.
        binding.overlayFrame.layoutParams = FrameLayout.LayoutParams(fitPx.width(), fitPx.height()).apply {
            leftMargin = fitPx.left
            topMargin = fitPx.top
        }
    }


    private fun onRetakeClick(view: View) {
        parentCallbacks.onCancel()
    }

    private fun onCaptureClicked(binding: PhotoControlScreenCameraBinding, view: View) {
        // Blocks a second takePicture until one of the callbacks below re-enables the button.
        binding.captureButton.isClickable = false

        // Callbacks run on the main executor, so they may touch views and call the parent
        // directly.
        imageCapture.takePicture(
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {
                    // The bitmap is rotated by the rotation CameraX reports for this frame. The
                    // ImageProxy is closed right after conversion because CameraX needs each
                    // captured image released.
                    val rotated = rotateBitmap(image.toBitmap(), image.imageInfo.rotationDegrees.toFloat())
                    image.close()
                    // The rotated bitmap passes through mirrorBitmap and then the view model's
                    // preparePhoto, on the main thread, before reaching the parent.
                    val mirrored = mirrorBitmap(rotated)
                    val prepared = viewModel.preparePhoto(mirrored)

                    // The view may already be destroyed when the callback arrives, hence the view
                    // check.
                    if (view != null) binding.captureButton.isClickable = true
                    parentCallbacks.onPhotoCaptured(prepared)
                }

                override fun onError(exception: ImageCaptureException) {
                    if (view != null) binding.captureButton.isClickable = true
                    // Logs the error and emits a CaptureErrorEvent, which observeData turns into
                    // the capture error dialog.
                    viewModel.onFailedToCapturePhoto(exception)
                }
            },
        )
    }

    private fun bindCamera(
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    ) {
        val preview = Preview.Builder()
            .build()
            .also { previewUseCase ->
                previewUseCase.setSurfaceProvider(this::onSurfaceRequest)
            }

        // This runs inside the future's listener, after the future has completed, so get() returns
        // without waiting. The provider is also kept in cameraProvider.
        val cameraProvider = cameraProviderFuture.get().also { this.cameraProvider = it }

        val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

        // Binds to the fragment itself, not to its view lifecycle, so CameraX starts and stops the
        // use cases together with the fragment.
        cameraProvider.bindToLifecycle(
            this,
            cameraSelector,
            preview,
            imageCapture,
        )
    }

    private fun onSurfaceRequest(surfaceRequest: SurfaceRequest) {
        // Surface requests are forwarded only while the view exists, because previewView belongs
        // to the binding.
        if (view != null) {
            binding.previewView.surfaceProvider.let { surfaceProvider ->
                surfaceProvider.onSurfaceRequested(surfaceRequest)
            }
        }
    }

    private fun requestCameraPermission() {
        val context = requireContext()
        val permission = Manifest.permission.CAMERA
        val hasPermission = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

        // If granted, the camera starts. If no rationale is needed, the activity shows the system
        // request. Otherwise a non-cancelable dialog explains why the permission is needed.
        when {
            hasPermission -> startCamera()

            !requireActivity().shouldShowRequestPermissionRationale(permission) -> requireActivity().requestPermissions(
                arrayOf(permission),
                CAMERA_PERMISSION_REQUEST_CODE,
            )

            else -> MessageDialogFragment.create(
                getString(R.string.camera_permission_title),
                getString(R.string.camera_permission_message),
                getString(R.string.camera_permission_positive),
                getString(R.string.camera_permission_negative),
                isCancelable = false,
                tag = PERMISSION_NOT_GRANTED_DIALOG_TAG,
            ).show(childFragmentManager, PERMISSION_NOT_GRANTED_DIALOG_TAG)
        }
    }

    private fun createImageCapture(): ImageCapture = ImageCapture.Builder()
        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
        .build()

    private fun openAppSettings() {
        // Opens the system page with this app's details, where the camera permission can be
        // granted by hand.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", requireContext().packageName, null)
        }

        requireActivity().startActivity(intent)
    }

    /**
     * Falls back to the activity when there is no parent fragment. The cast throws
     * ClassCastException if that host does not implement the callbacks.
     */
    private fun requireParentCallbacks(): PhotoListener =
        (parentFragment ?: requireActivity()) as PhotoListener

    private fun createCameraHelper(): CameraHelper = CameraHelper(requireContext())

    override fun getViewModelClass(): KClass<FenteNorScreenCameraViewModel> = FenteNorScreenCameraViewModel::class

    /**
     * The view model instance is supplied by cameraHelper rather than built here.
     */
    override fun createViewModel(): FenteNorScreenCameraViewModel = cameraHelper.createViewModel()

    override fun observeData() {
        // Every CaptureErrorEvent from the view model is passed to handleIfNotHandled with
        // showCaptureErrorDialog as the handler.
        collectFlow(viewModel.events) { event ->
            event.handleIfNotHandled(::showCaptureErrorDialog)
        }
    }

    private fun showCaptureErrorDialog(event: CaptureErrorEvent) {
        MessageDialogFragment.create(
            getString(R.string.image_capture_error_title),
            getString(R.string.image_capture_error_message),
            getString(R.string.image_capture_error_positive),
            getString(R.string.image_capture_error_negative),
            isCancelable = false,
            tag = IMAGE_CAPTURE_ERROR_DIALOG_TAG,
        ).show(childFragmentManager, IMAGE_CAPTURE_ERROR_DIALOG_TAG)
    }

    /**
     * On the permission dialog the positive button leaves the screen. On the capture error dialog
     * it triggers nothing here, so the user stays on the camera with the button already
     * re-enabled.
     */
    override fun onPositiveClick(tag: String) {
        if (tag == PERMISSION_NOT_GRANTED_DIALOG_TAG) {
            parentCallbacks.onCancel()
        }
    }

    /**
     * The negative button opens app settings on the permission dialog and leaves the screen on the
     * capture error dialog.
     */
    override fun onNegativeClick(tag: String) {
        if (tag == PERMISSION_NOT_GRANTED_DIALOG_TAG) {
            openAppSettings()
        } else if (tag == IMAGE_CAPTURE_ERROR_DIALOG_TAG) {
            parentCallbacks.onCancel()
        }
    }

    private fun startCamera() {
        // getInstance returns a future, and binding waits for its listener, which runs on the main
        // thread.
        ProcessCameraProvider.getInstance(requireContext()).also { cameraProviderFuture ->
            cameraProviderFuture.addListener(
                { bindCamera(cameraProviderFuture) },
                ContextCompat.getMainExecutor(requireContext()),
            )
        }
    }

    companion object {
        /**
         * Each tag names its dialog in the fragment manager and tells the click handlers which
         * dialog was answered.
         */
        private const val PERMISSION_NOT_GRANTED_DIALOG_TAG = "camera_permission_not_granted"
        private const val IMAGE_CAPTURE_ERROR_DIALOG_TAG = "image_capture_error"
        private const val CAMERA_PERMISSION_REQUEST_CODE = 1859
    }
}
