package uz.uzum.tezkor.courier.photo_control.upload.presentation

/** What the upload screen shows: whether an upload runs, and the dialog over it, if any. */
data class FenteNorScreenUploadPresentation(
    val imageUploading: ImageUploading,
    val overlay: Overlay?,
) {
    enum class ImageUploading {
        UploadingNotStarted,
        UploadingInProgress,
    }

    enum class Overlay {
        UploadErrorDialog,
        SuccessfulUploadDialog,
    }
}

/** The user's requests that the upload view model runs one at a time, the latest winning. */
internal sealed interface UploadAction {
    data object ResetUpload : UploadAction

    data object UploadRequest : UploadAction
}
