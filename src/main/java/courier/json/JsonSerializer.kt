package courier.json

import kotlinx.serialization.J_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The cast is unchecked. Generics are erased, so a wrong serializer fails only when it is used.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Class<T>.serializerFor(json: Json): KSerializer<T> {
    return J_2.c(json.a(), this) as KSerializer<T>
}
