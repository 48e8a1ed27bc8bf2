package app.image.upload

public interface FileUploader {
    public suspend fun uploadFile(
        url: String,
        bytes: ByteArray,
        contentType: String,
    ): UploadResult

    /**
     * Failure is returned as UploadFailure with its cause, alongside a plain UploadSuccess.
     */
    public sealed interface UploadResult {
        public data object UploadSuccess :
            UploadResult

        public data class UploadFailure(
            val cause: Throwable,
        ) : UploadResult
    }
}
