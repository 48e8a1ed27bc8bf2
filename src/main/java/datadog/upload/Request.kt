/*
 * Bundles a request's id, description, URL, headers, body bytes and nullable content type.
 */
package datadog.upload

internal data class Request(
    val id: String,
    val description: String,
    val url: String,
    val headers: Map<String, String>,
    val body: ByteArray,
    val contentType: String?,
)
