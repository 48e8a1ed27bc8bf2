/*
 * Adapts kotlinx Json to the Serializer interface, resolving serializers per class.
 */
package courier.json

import kotlinx.serialization.json.Json
import storage.Serializer

class JsonConverter(private val json: Json = Json { e(true) }) : Serializer {
    override fun <T> deserialize(source: String, type: Class<T>): T? {
        return try {
            json.decodeFromString(type.serializerFor(json), source)
        } catch (e: Exception) {
            // Any decoding or serializer-lookup exception yields null rather than propagating;
            // serialize has no such catch.
            null
        }
    }

    override fun <T> serialize(data: T, type: Class<T>): String {
        return json.encodeToString(type.serializerFor(json), data)
    }
}
