/*
 * Looks up a Class's serializer in the Json's serializers module, casting it unchecked to
 * KSerializer<T>.
 */
package courier.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

@Suppress("UNCHECKED_CAST")
fun <T> Class<T>.serializerFor(json: Json): KSerializer<T> {
    return json.serializersModule.serializer(this) as KSerializer<T>
}
