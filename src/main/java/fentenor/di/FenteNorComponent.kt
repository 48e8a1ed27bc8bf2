package fentenor.di

import app.courier.api.CourierOrdersApi
import app.photo.LogisticsPhotoApi
import app.fentenor.FenteNorDependencies
import uz.uzum.tezkor.courier.photo_control.root.presentation.FenteNorScreenData
import uz.uzum.tezkor.courier.photo_control.root.presentation.FenteNorScreenViewModel
import uz.uzum.tezkor.courier.photo_control.upload.ui.PhotoUploadState

class FenteNorComponent(
    private val dependencies: FenteNorDependencies,
    screenData: FenteNorScreenData,
) {
    /**
     * Built once when the component is created and reused for the component's whole lifetime.
     */
    val viewModel: FenteNorScreenViewModel = FenteNorScreenViewModel(
        screenData,
        dependencies.imageUrlManager,
        dependencies.navigationPathRecorder,
        dependencies.api,
    )

    /**
     * Each call returns a new object whose getters read dependencies on every access, not a
     * snapshot.
     */
    fun createUploadScreen(): PhotoUploadState = object : PhotoUploadState {
        override val api: CourierOrdersApi get() = dependencies.api
        override val logisticsPhotoApi: LogisticsPhotoApi get() = dependencies.logisticsPhotoApi
    }
}
