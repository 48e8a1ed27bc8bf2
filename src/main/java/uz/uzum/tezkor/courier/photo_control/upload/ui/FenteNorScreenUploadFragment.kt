/*
 * Shows the captured photo with upload and retake buttons, and builds its view model from the
 * upload state, screen data and bitmap that the parent gives it. render maps each presentation to
 * the upload button's loader or text and to at most one dialog, shown once per tag. Dialog buttons
 * go back to the view model, which resets or restarts the upload, and to the parent's callbacks,
 * which close the screen or lead elsewhere. callbacks, and so createViewModel, need the fragment
 * attached to a FenteNorView parent fragment or activity.
 */
package uz.uzum.tezkor.courier.photo_control.upload.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.fentenor.upload.FenteNorUploadHolder
import databinding.PhotoControlScreenUploadBinding
import fentenor.R
import uz.uzum.tezkor.common.ui.MessageDialogFragment
import uz.uzum.tezkor.courier.common.BaseFragment
import uz.uzum.tezkor.courier.photo_control.upload.presentation.FenteNorScreenUploadPresentation
import uz.uzum.tezkor.courier.photo_control.upload.presentation.FenteNorScreenUploadPresentation.ImageUploading
import uz.uzum.tezkor.courier.photo_control.upload.presentation.FenteNorScreenUploadPresentation.Overlay
import uz.uzum.tezkor.courier.photo_control.upload.presentation.FenteNorScreenUploadScreenData
import uz.uzum.tezkor.courier.photo_control.upload.presentation.FenteNorScreenUploadViewModel
import uz.uzum.tezkor.uikit.view.PrimaryButton2

/**
 * The captured photo with a button that sends it; the outcome shows as a dialog. The photo and the
 * upload's dependencies come from the parent screen ([FenteNorView]).
 */
class FenteNorScreenUploadFragment :
    BaseFragment<FenteNorScreenUploadViewModel, PhotoControlScreenUploadBinding, FenteNorScreenUploadScreenData>(),
    MessageDialogFragment.MessageDialogListener {

    /**
     * The parent fragment is preferred and the activity is the fallback. The cast throws if the
     * one found does not implement FenteNorView.
     */
    private val callbacks: FenteNorView by lazy { (parentFragment ?: requireActivity()) as FenteNorView }

    override fun getViewModelClass() = FenteNorScreenUploadViewModel::class

    override fun createViewModel(): FenteNorScreenUploadViewModel =
        FenteNorUploadHolder(callbacks.getUploadState(), screenData, requireNotNull(callbacks.getPhotoBitmap())).viewModel

    override fun inflateBinding(inflater: LayoutInflater, parentView: ViewGroup?) =
        PhotoControlScreenUploadBinding.inflate(inflater, parentView, false)

    override fun initializeUi(binding: PhotoControlScreenUploadBinding, savedInstanceState: Bundle?) {
        binding.photo.setImageBitmap(callbacks.getPhotoBitmap())
        binding.uploadButton.setOnClickListener { viewModel.onStartUploadClick() }
        binding.retakeButton.text = getString(R.string.photo_control_upload_retake)
        binding.retakeButton.setOnClickListener {
            // The upload is cancelled in the view model before the parent is told to retake.
            viewModel.onCancelUploadClick()
            callbacks.confirmUpload()
        }
    }

    override fun observeData() {
        collectFlow(viewModel.screenPresentation, ::render)
    }

    private fun render(presentation: FenteNorScreenUploadPresentation) {
        val uploading = presentation.imageUploading == ImageUploading.UploadingInProgress
        binding.uploadButton.setContent(
            if (uploading) PrimaryButton2.ButtonContent.Loader
            else PrimaryButton2.ButtonContent.Text(getString(R.string.photo_control_upload_action))
        )
        // While an upload runs, the button shows a loader and ignores taps, so a second upload is
        // not started from it.
        binding.uploadButton.isClickable = !uploading
        // A null overlay shows nothing new, and a dialog that is already open is left as it is.
        when (presentation.overlay) {
            Overlay.SuccessfulUploadDialog -> showDialog(
                SUCCESS_DIALOG_TAG,
                R.string.photo_control_upload_success_title,
                R.string.photo_control_upload_success_message,
                R.string.photo_control_upload_success_positive,
                null,
            )

            Overlay.UploadErrorDialog -> showDialog(
                ERROR_DIALOG_TAG,
                R.string.photo_control_upload_error_title,
                R.string.photo_control_upload_error_message,
                R.string.photo_control_upload_error_positive,
                R.string.photo_control_upload_error_negative,
            )

            null -> Unit
        }
    }

    // The presentation is replayed to every new collector: a dialog already shown is not shown twice.
    private fun showDialog(tag: String, title: Int, message: Int, positive: Int, negative: Int?) {
        if (childFragmentManager.findFragmentByTag(tag) != null) return
        MessageDialogFragment.create(
            getString(title),
            getString(message),
            getString(positive),
            negative?.let(::getString).orEmpty(),
            isCancelable = false,
            tag = tag,
        ).show(childFragmentManager, tag)
    }

    /** Success closes the photo control; an error's positive button sends the photo again. */
    override fun onPositiveClick(tag: String) {
        when (tag) {
            SUCCESS_DIALOG_TAG -> {
                // The upload is reset before the parent hides the dialog, so the screen's
                // presentation drops the success overlay.
                viewModel.resetUpload()
                callbacks.hideDialog()
            }

            // Starts the same upload again with the same photo.
            ERROR_DIALOG_TAG -> viewModel.onStartUploadClick()
        }
    }

    /** An error's negative button leads to the support. */
    override fun onNegativeClick(tag: String) {
        if (tag == ERROR_DIALOG_TAG) {
            // The upload is reset before the parent's retryUpload.
            viewModel.resetUpload()
            callbacks.retryUpload()
        }
    }

    private companion object {
        /**
         * These tags both find already shown dialogs and route button clicks in onPositiveClick
         * and onNegativeClick, so the two must stay distinct.
         */
        const val SUCCESS_DIALOG_TAG = "photo_control_upload_success"
        const val ERROR_DIALOG_TAG = "photo_control_upload_error"
    }
}

/**
 * The upload screen for [shiftId]. It finds [callbacks] again as its parent fragment (or activity)
 * once attached, so the host is not kept in the fragment itself.
 */
fun newInstance(shiftId: String?, callbacks: FenteNorView): Fragment =
    FenteNorScreenUploadFragment().apply { setScreenData(FenteNorScreenUploadScreenData(shiftId)) }
