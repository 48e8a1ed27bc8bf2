package uz.uzum.tezkor.courier.network

import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Converter

/**
 * Buffers the body as is; [SafeCallback] reads it as text and decoding waits for the mapper.
 */
internal class ModelResponseBodyConverter : Converter<ResponseBody, ResponseBody> {

    override fun convert(value: ResponseBody): ResponseBody =
        value.use { it.bytes().toResponseBody(it.contentType()) }
}
