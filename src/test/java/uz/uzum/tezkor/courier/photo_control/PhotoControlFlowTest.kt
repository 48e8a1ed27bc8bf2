/*
 * Drives the photo-control ViewModel from the camera to the upload state and back through camera
 * and intro, with a navigator that records its calls by name. Each step waits on the main looper
 * until the current value of the state flow changes.
 */
package uz.uzum.tezkor.courier.photo_control

import android.graphics.Bitmap
import app.courier.home.EmptyConfigSnapshot
import app.courier.settings.UrlLauncher
import fentenor.FenteNorNavigator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.common.BackPressHandler.BackPressResult
import uz.uzum.tezkor.courier.photo_control.root.presentation.FenteNorScreenData
import uz.uzum.tezkor.courier.photo_control.root.presentation.FenteNorScreenState
import uz.uzum.tezkor.courier.photo_control.root.presentation.FenteNorScreenViewModel
import uz.uzum.tezkor.courier.shift_selection.awaitOnMainLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhotoControlFlowTest {

    @Test
    fun introCameraUploadAndBackAgainThenCloseReturnsToTheCamera() {
        // Records each navigator call in order, so the final check sees every navigation the flow
        // made.
        val navigation = mutableListOf<String>()
        val navigator = object : FenteNorNavigator {
            override fun openPreview(from: String) { navigation += "preview" }
            override fun openCamera() { navigation += "camera" }
            override fun goBack() { navigation += "back" }
        }
        val config = EmptyConfigSnapshot()
        val urls = object : UrlLauncher {
            override suspend fun openUrl(url: String) = Unit
        }
        // shift-1 is passed in here and is expected again on the upload state.
        val viewModel = FenteNorScreenViewModel(FenteNorScreenData("shift-1"), navigator, urls, config)
        // Reads the current state by taking the first value of the flow in a blocking call, for
        // use inside the waits.
        val states = { runBlocking { viewModel.state.first() } }

        viewModel.showCameraStage()
        awaitOnMainLooper { states() == FenteNorScreenState.CameraScreen }
        val photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // A 4x4 bitmap is enough, since the test only checks that the same object is kept.
        viewModel.onImageCaptured(photo)
        awaitOnMainLooper { states() is FenteNorScreenState.UploadScreen }
        assertEquals("shift-1", (states() as FenteNorScreenState.UploadScreen).shiftId)

        // Back from upload is consumed and returns to the camera with the captured photo still
        // held.
        assertEquals(BackPressResult.CONSUMED, viewModel.onBackPressed())
        awaitOnMainLooper { states() == FenteNorScreenState.CameraScreen }
        assertEquals(photo, viewModel.getCapturedImage())
        assertEquals(BackPressResult.CONSUMED, viewModel.onBackPressed())
        awaitOnMainLooper { states() == FenteNorScreenState.IntroScreen }
        // At the intro, back is no longer consumed, which leaves it to the host.
        assertEquals(BackPressResult.NOT_CONSUMED, viewModel.onBackPressed())

        viewModel.onCloseClick()
        // After the whole flow the navigator has received exactly one openCamera call and no
        // preview or goBack.
        assertEquals(listOf("camera"), navigation)
    }
}
