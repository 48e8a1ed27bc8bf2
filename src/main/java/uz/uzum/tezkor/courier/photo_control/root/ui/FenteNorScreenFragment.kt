/*
 * Hosts a photo-control flow that shows one stage at a time (intro, camera or upload) as a child
 * fragment in R.id.container. The ViewModel's state picks the stage, and each state it emits
 * replaces the current child. The children call back through the callback interfaces this fragment
 * implements, and those calls are passed on to the ViewModel, which emits the next state. The DI
 * component is built lazily from the host's factory and the screen data, so the screen data must
 * be set before the ViewModel is first used.
 */
package uz.uzum.tezkor.courier.photo_control.root.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import intro.PhotoControlCallbacks
import intro.createIntroFragment
import photo.PhotoListener
import photo.createCameraFragment
import fentenor.di.FenteNorComponent
import photomodule.R
import uz.uzum.tezkor.courier.common.BackPressHandler
import uz.uzum.tezkor.courier.common.BaseFragment
import uz.uzum.tezkor.courier.photo_control.root.presentation.FenteNorScreenData
import uz.uzum.tezkor.courier.photo_control.root.presentation.FenteNorScreenState
import uz.uzum.tezkor.courier.photo_control.root.presentation.FenteNorScreenViewModel
import uz.uzum.tezkor.courier.photo_control.upload.ui.newInstance
import uz.uzum.tezkor.courier.photo_control.upload.ui.FenteNorView
import uz.uzum.tezkor.courier.photo_control.upload.ui.PhotoUploadState
import databinding.PhotoControlScreenBinding

class FenteNorScreenFragment :
    BaseFragment<FenteNorScreenViewModel, PhotoControlScreenBinding, FenteNorScreenData>(),
    PhotoControlCallbacks,
    PhotoListener,
    FenteNorView,
    BackPressHandler {

    /**
     * Resolved on first use. The `as` cast in findDependencies throws ClassCastException unless
     * the parent fragment, or the activity when there is none, implements the factory.
     */
    private val dependencies: fentenor.FenteNorComponent.Factory by lazy { findDependencies() }
    /**
     * Created once per fragment instance on first access. It reads screenData, so setScreenData
     * must already have been called.
     */
    private val component: FenteNorComponent by lazy { createComponent() }

    override fun getViewModelClass() = FenteNorScreenViewModel::class

    /**
     * First access here triggers building both the dependencies and the component.
     */
    override fun createViewModel(): FenteNorScreenViewModel {
        return component.viewModel
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parentView: ViewGroup?
    ): PhotoControlScreenBinding =
        PhotoControlScreenBinding.inflate(inflater, parentView, false)

    override fun initializeUi(
        binding: PhotoControlScreenBinding,
        savedInstanceState: Bundle?
    ) {

    }

    override fun observeData() {
        // Each state builds a new child fragment, even if the same stage is shown again. The tag
        // names the stage in the child fragment manager.
        collectFlow(viewModel.state) { state ->
            val (tag, fragment) = when (state) {
                is FenteNorScreenState.IntroScreen -> {
                    val tag = "Intro"
                    tag to createIntroFragment(callbacks = this)
                }

                is FenteNorScreenState.CameraScreen -> {
                    val tag = "Camera"
                    tag to createCameraFragment(parent = this)
                }

                is FenteNorScreenState.UploadScreen -> {
                    val tag = "Upload"
                    // Only the upload stage takes data from its state: the shift id it carries.
                    tag to newInstance(
                        shiftId = state.shiftId,
                        callbacks = this
                    )
                }
            }

            // replace removes whatever child is in the container, so only one stage is ever
            // attached.
            childFragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment, tag)
                .commit()
        }
    }

    /**
     * Confirming from the intro stage moves the flow to the camera.
     */
    override fun confirmUpload() {
        viewModel.showCameraStage()
    }

    override fun onPhotoCaptured(bitmap: Bitmap) {
        viewModel.onImageCaptured(bitmap)
    }

    override fun getPhotoBitmap(): Bitmap? {
        return viewModel.getCapturedImage()
    }

    /**
     * Same as onRetryClick: both return to the preview.
     */
    override fun retryUpload() {
        viewModel.openPreview()
    }

    /**
     * Comes straight from the component and does not pass through the ViewModel.
     */
    override fun getUploadState(): PhotoUploadState {
        return component.createUploadScreen()
    }

    override fun onRetakePhoto() {
        viewModel.retakePhoto()
    }

    override fun handleBackPress(): BackPressHandler.BackPressResult {
        return viewModel.onBackPressed()
    }

    override fun onRetryClick() {
        viewModel.openPreview()
    }

    /**
     * Cancelling goes back to the intro stage.
     */
    override fun onCancel() {
        viewModel.showIntroStage()
    }

    override fun onClose() {
        viewModel.close()
    }

    override fun hideDialog() {
        viewModel.onCloseClick()
    }

    override fun onGuideClick() {
        viewModel.onFenteNorGuideClick()
    }

    private fun createComponent(): FenteNorComponent {
        val dependency = dependencies.create()
        return FenteNorComponent(
            dependencies = dependency,
            screenData = screenData
        )
    }

    // The dependency provider is the parent fragment, or the activity when there is none.
    private fun findDependencies(): fentenor.FenteNorComponent.Factory {
        val deps = parentFragment ?: requireActivity()
        return deps as fentenor.FenteNorComponent.Factory
    }
}
