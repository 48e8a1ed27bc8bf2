/*
 * Wraps an OkHttp response body without reading or parsing it.
 */
package uz.uzum.tezkor.courier.network

import okhttp3.ResponseBody

internal class RawResponseBody(
    val value: ResponseBody
)
