/*
 * Draws the disposal screen for the current DisposalStep and sends each step's clicks to the
 * fragment's view model. Camera permission requests go through the two launchers passed in. The
 * finish dialog is drawn apart from the step, whenever the view model's finishDialogVisible flow
 * is true, and its buttons are disabled while isFinishing is true.
 */
package uz.uzum.tezkor.courier.orders.dispose.disposal.ui

import android.Manifest
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import disposal.DisposalStep
import disposal.DisposalUiState
import orders.di.OrderStageResources
import uz.uzum.tezkor.courier.orders.dispose.ui.FinishOrderDisposeDialog

/**
 * The disposal screen's body for the current step: the instructions, the recorded video's frame,
 * or the paper form; and the finish dialog while the view model shows it.
 */
@Composable
internal fun DisposalContent(
    paddingValues: PaddingValues,
    requestPermissionSingleLauncher: ManagedActivityResultLauncher<String, Boolean>,
    requestPermissionMultipleLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    disposalFragment: DisposalFragment,
    state: DisposalUiState,
) {
    // The view model is read from the fragment, so the fragment must have created it before this
    // content composes.
    val viewModel = disposalFragment.viewModel
    val modifier = Modifier.fillMaxSize().padding(paddingValues)
    // The title is resolved here because stringResource works only during composition; the click
    // lambdas below capture the resolved string.
    val formTitle = stringResource(OrderStageResources.OrderStageIcons.fillPaperForm)
    // From API 29 a MediaStore video needs no storage permission, only the camera.
    val requestCamera = {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requestPermissionSingleLauncher.launch(Manifest.permission.CAMERA)
        } else {
            requestPermissionMultipleLauncher.launch(disposalFragment.permissions)
        }
    }
    when (state.step) {
        DisposalStep.Instructions -> {
            // LaunchedEffect(Unit) runs once while this branch stays composed, so leaving
            // Instructions and coming back reports the screen again.
            LaunchedEffect(Unit) { viewModel.reportInstructionsShown() }
            DisposalInstructionsContent(modifier = modifier, onRecordVideoClick = requestCamera)
        }

        // If no photo has been set yet, the Confirmation step draws nothing, although the finish
        // dialog can still appear.
        DisposalStep.Confirmation -> state.photo?.let { photo ->
            VideoResultScreen(
                imageBitmap = photo,
                onPlayClick = { disposalFragment.startActivity(viewModel.createVideoViewIntent()) },
                onSendVideoClick = viewModel::onRecordVideoRepeatClick,
                onReRecordVideoClick = {
                    viewModel.onCameraShownRepeat()
                    requestCamera()
                },
                modifier = modifier,
            )
        }

        DisposalStep.Recording -> {
            // Like the instructions report, this runs again each time the Recording branch enters
            // composition.
            LaunchedEffect(Unit) { viewModel.onFillFormScreenShown() }
            PaperFormScreen(
                modifier = modifier,
                onFillPaperForm = {
                    // The dialog waits on this screen for the courier's return from the form.
                    viewModel.onFinishDialogShown()
                    viewModel.onFillFormClick(formTitle)
                },
            )
        }
    }
    // These flows are collected whatever the step is, so the dialog can appear over any of the
    // three step screens.
    val finishDialogVisible by viewModel.finishDialogVisible.collectAsState()
    val isFinishing by viewModel.isFinishing.collectAsState()
    if (finishDialogVisible) {
        FinishOrderDisposeDialog(
            onFinishDisposeClick = { viewModel.onFinishDispose() },
            onRecordVideo = viewModel::onFinishDialogDismissed,
            onBackToForm = { viewModel.onFillFormClick(formTitle) },
            enabled = !isFinishing,
        )
    }
}
