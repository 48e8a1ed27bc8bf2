/*
 * Lets Gson turn a JSON string into a LocalDateTime by parsing it with the ISO local date-time
 * format.
 */
package uz.uzum.tezkor.courier

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class LocalDateTimeDeserializer : JsonDeserializer<LocalDateTime> {
    val targetClass: Class<LocalDateTime> = LocalDateTime::class.java

    override fun deserialize(
        json: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): LocalDateTime {
        // A non-primitive element fails in asJsonPrimitive. Text with an offset or zone, or
        // malformed text, makes parse throw DateTimeParseException.
        return LocalDateTime.parse(json.asJsonPrimitive.asString, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    }
}
