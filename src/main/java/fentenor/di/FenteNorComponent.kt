/*
 * Wires the photo-control screen: its view model is built once, at construction, from the screen
 * data and the navigator, api and session repository pulled from the dependencies.
 */
package fentenor.di

import app.courier.home.ConfigSnapshot
import logistics.LogisticsPhotoApi
import fentenor.FenteNorComponent as FenteNorDependencies
import uz.uzum.tezkor.courier.photo_control.root.presentation.FenteNorScreenData
import uz.uzum.tezkor.courier.photo_control.root.presentation.FenteNorScreenViewModel
import uz.uzum.tezkor.courier.photo_control.upload.ui.PhotoUploadState

class FenteNorComponent(
    private val dependencies: FenteNorDependencies,
    screenData: FenteNorScreenData,
) {
    val viewModel: FenteNorScreenViewModel = FenteNorScreenViewModel(
        screenData,
        dependencies.navigator(),
        dependencies.api(),
        dependencies.sessionRepository(),
    )

    /**
     * Each call returns a new object whose getters ask the dependencies afresh on every read, so
     * nothing is held between reads.
     */
    fun createUploadScreen(): PhotoUploadState = object : PhotoUploadState {
        override val photoRequest: LogisticsPhotoApi get() = dependencies.parentFactory()
        override val photoInfo: ConfigSnapshot get() = dependencies.sessionRepository()
    }
}
