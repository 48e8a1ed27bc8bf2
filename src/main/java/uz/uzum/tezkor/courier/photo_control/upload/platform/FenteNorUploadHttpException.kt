package uz.uzum.tezkor.courier.photo_control.upload.platform

/**
 * Unsuccessful HTTP response received while uploading photo-control photos.
 */
data class FenteNorUploadHttpException(
    val code: Int,
    override val message: String?,
    val responseContent: String?,
) : RuntimeException(message)
