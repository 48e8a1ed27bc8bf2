/*
 * Gson deserializer that turns a JSON string into an OffsetDateTime with the standard ISO offset
 * format. Values that are not strings or do not parse make it throw.
 */
package uz.uzum.tezkor.courier

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.time.OffsetDateTime

class OffsetDateTimeDeserializer : JsonDeserializer<OffsetDateTime> {
    override fun deserialize(json: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): OffsetDateTime {
        // Throws if the element is not a primitive or the text has no valid offset date-time form.
        return OffsetDateTime.parse(json.asJsonPrimitive.asString)
    }

    /**
     * The class the deserializer is registered for.
     */
    val offsetDateTimeClass: Class<*>
        get() = OffsetDateTime::class.java
}
