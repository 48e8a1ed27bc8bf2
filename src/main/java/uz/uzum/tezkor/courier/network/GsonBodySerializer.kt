/*
 * Writes a model as JSON with Gson and wraps it as an application/json request body.
 */
package uz.uzum.tezkor.courier.network

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/*
    Simple implementation of BodySerializer.
 */
internal class GsonBodySerializer(
    private val gson: Gson
) : BodySerializer {

    override fun serialize(model: Any): RequestBody {
        val jsonString = gson.toJson(model)
        // The media type names no charset, so OkHttp encodes the string as UTF-8.
        return jsonString.toRequestBody("application/json".toMediaType())
    }
}
