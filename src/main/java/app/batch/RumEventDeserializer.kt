/*
 * Parses a serialized string into a Gson JsonObject and returns null instead of throwing when
 * parsing fails. Each failure is logged at error level to the maintainer and telemetry targets,
 * with the full input string in the message.
 */
package app.batch

import com.datadog.android.v2.api.InternalLogger
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import logging.InternalLoggers
import java.util.Locale

class RumEventDeserializer(

): Mapper<String, JsonObject?>{
    override fun map(model: String): JsonObject? {
        try {
            return JsonParser.parseString(model).asJsonObject
        }catch (e: JsonParseException){
            InternalLoggers.get().log(
                InternalLogger.Level.ERROR,
                listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
                String.format(
                    Locale.US,
                    ERROR_TEMPLATE,
                    model
                ),
                e
            )
        }
        catch (e: IllegalStateException){
            // asJsonObject throws this when the text is valid JSON but not an object, e.g. "[1,2]"
            // or "5".
            InternalLoggers.get().log(
                InternalLogger.Level.ERROR,
                listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
                String.format(
                    Locale.US,
                    ERROR_TEMPLATE,
                    model
                ),
                e
            )
        }
        // Reached only after one of the catch blocks has logged the failure.
        return null;
    }

    companion object{
        private const val ERROR_TEMPLATE = "Error while trying to deserialize the serialized RumEvent: %s"
    }
}
