/*
 * Models failed call outcomes as values: an HTTP error keeps its status code, its raw body text
 * and a deserializer for that text, and a network error keeps its cause.
 */
package uz.uzum.tezkor.courier.network

sealed class SafeResponse<SuccessBody> {

    data class HttpErrorResponse<Body>(
        val deserializer: BodyDeserializer,
        val code: Int,
        val responseBody: String?
    ): SafeResponse<Body>() {

        override fun toString(): String {
            return "Response(deserializer=$deserializer, code=$code, responseBody=$responseBody)"
        }
    }

    data class NetworkError<PrimaryBody>(
        val cause: Throwable
    ): SafeResponse<PrimaryBody>()
}
