package app.image.upload

public interface FileUploader {
    public suspend fun uploadFile(
        url: String,
        bytes: ByteArray,
        contentType: String,
    ): UploadResult

    /**
     * Failure is returned as Error with its cause, alongside a plain Success.
     */
    public sealed interface UploadResult {
        public data object Success :
            UploadResult

        public data class Error(
            val cause: Throwable,
        ) : UploadResult
    }
}
