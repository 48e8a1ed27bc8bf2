/*
 * Builds the photo-upload view model from screen data, a bitmap and two fields of
 * PhotoUploadState. The holder creates its own upload manager and JPEG size compressor and passes
 * both to the view model. The constructor arguments are not kept as properties, so viewModel is
 * the only thing the holder exposes.
 */
package app.fentenor.upload

import android.graphics.Bitmap
import uz.uzum.tezkor.courier.photo_control.upload.platform.JpegSizeCompressor
import uz.uzum.tezkor.courier.photo_control.upload.platform.UploadManagerImpl
import uz.uzum.tezkor.courier.photo_control.upload.presentation.FenteNorScreenUploadScreenData
import uz.uzum.tezkor.courier.photo_control.upload.presentation.FenteNorScreenUploadViewModel
import uz.uzum.tezkor.courier.photo_control.upload.ui.PhotoUploadState

internal class FenteNorUploadHolder(
    dependencies: PhotoUploadState,
    screenData: FenteNorScreenUploadScreenData,
    imageBitmap: Bitmap,
) {
    /**
     * Made once per holder and passed only to the view model, so no two holders share an upload
     * manager or compressor.
     */
    private val uploadManager = UploadManagerImpl()
    private val uploadPlatform = JpegSizeCompressor()

    /**
     * The photoRequest and photoInfo fields of PhotoUploadState are passed as logisticsPhotoApi
     * and config.
     */
    val viewModel = FenteNorScreenUploadViewModel(
        screenData = screenData,
        uploadManager = uploadManager,
        logisticsPhotoApi = dependencies.photoRequest,
        config = dependencies.photoInfo,
        imageCompressor = uploadPlatform,
        imageBitmap = imageBitmap,
    )
}
