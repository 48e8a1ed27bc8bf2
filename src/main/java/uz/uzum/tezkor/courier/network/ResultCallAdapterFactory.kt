/*
 * Picks the call adapter for Retrofit methods returning Call of SafeResponse and builds it with
 * the given deserializer. For any other return type it returns null, so Retrofit tries its next
 * factory.
 */
package uz.uzum.tezkor.courier.network

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

internal class ResultCallAdapterFactory(
    private val safeResponseDeserializer: BodyDeserializer
) : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        val parameterizedType = returnType as? ParameterizedType ?: return null
        if (parameterizedType.rawType != Call::class.java) return null
        // For Call<SafeResponse<Foo>> this is SafeResponse<Foo>, and its raw type matches the
        // check below.
        val successType = parameterizedType.actualTypeArguments.first()

        if (getRawType(successType) == SafeResponse::class.java) {
            return SafeCallAdapterFactory(safeResponseDeserializer)
        }

        return null
    }
}
