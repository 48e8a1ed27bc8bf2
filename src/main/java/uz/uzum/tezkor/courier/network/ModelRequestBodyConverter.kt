/*
 * Lets Retrofit build request bodies by handing each value to the given serializer.
 */
package uz.uzum.tezkor.courier.network

import okhttp3.RequestBody
import retrofit2.Converter

/*
    Simple converter that calls BodySerializer.
 */
internal class ModelRequestBodyConverter(
    private val serializer: BodySerializer
) : Converter<Any, RequestBody> {

    override fun convert(value: Any): RequestBody = serializer.serialize(value)
}
