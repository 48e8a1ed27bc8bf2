/*
 * Uploads bytes to a URL with an HTTP PUT and runs each blocking connection step on
 * Dispatchers.IO. A non-200 response becomes a FenteNorUploadHttpException with the code, message
 * and error body. That exception and any other are logged and returned as UploadFailure, while
 * cancellation is rethrown.
 */
package uz.uzum.tezkor.courier.photo_control.upload.platform

import app.courier.logging.Logger
import app.image.upload.FileUploader
import app.image.upload.FileUploader.UploadResult
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UploadManagerImpl : FileUploader {

    private val logger = Logger.create("UploadManagerImpl")

    override suspend fun uploadFile(
        url: String,
        bytes: ByteArray,
        contentType: String,
    ): UploadResult {
        // Declared outside the try so finally can disconnect whatever was opened, even if a later
        // step throws.
        var connection: HttpURLConnection? = null
        return try {
            connection = withContext(Dispatchers.IO) {
                URL(url).openConnection() as HttpURLConnection
            }
            connection.doOutput = true
            connection.requestMethod = "PUT"
            // Sends a Content-Length of bytes.size and streams the body without buffering it.
            connection.setFixedLengthStreamingMode(bytes.size)
            connection.setRequestProperty("Content-Type", contentType)

            withContext(Dispatchers.IO) { connection.connect() }
            connection.outputStream.use { stream ->
                withContext(Dispatchers.IO) {
                    stream.write(bytes)
                    stream.flush()
                }
            }

            withContext(Dispatchers.IO) {
                val responseCode = connection.responseCode
                // Only 200 counts as success, so any other code, including other 2xx codes, ends
                // up here.
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    val responseMessage = connection.responseMessage
                    // errorStream may be null, which leaves responseContent null.
                    val errorBody = connection.errorStream?.use { errorStream ->
                        errorStream.bufferedReader().readText()
                    }
                    throw FenteNorUploadHttpException(
                        code = responseCode,
                        message = responseMessage,
                        responseContent = errorBody,
                    )
                }
            }
            UploadResult.UploadSuccess
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (exception: Exception) {
            logger.logThrowable(exception)
            UploadResult.UploadFailure(exception)
        } finally {
            connection?.disconnect()
        }
    }
}
