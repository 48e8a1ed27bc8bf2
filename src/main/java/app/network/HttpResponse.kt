/*
 * HTTP call result: status, body, error body and optional throwable.
 */
package app.network

data class HttpResponse<T>(
    val status: Int,
    val body: Any?,
    val errorBody: String?,
    val error: Throwable? = null,
) {
    companion object
}
