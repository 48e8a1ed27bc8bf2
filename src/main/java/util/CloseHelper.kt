package util

/** Closes resources for the helpers that add close failures to another error. */
object CloseHelper {
    fun close(closeable: AutoCloseable) {
        closeable.close()
    }
}
