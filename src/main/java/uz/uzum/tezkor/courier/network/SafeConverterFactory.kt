/*
 * Supplies Retrofit with the same converter pair for every type. Request bodies are encoded
 * through the injected BodySerializer, and every response body goes to ModelResponseBodyConverter,
 * whatever type and annotations are passed.
 */
package uz.uzum.tezkor.courier.network

import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

internal class SafeConverterFactory(private val serializer: BodySerializer) : Converter.Factory() {
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ) = ModelRequestBodyConverter(serializer)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ) = ModelResponseBodyConverter()
}
