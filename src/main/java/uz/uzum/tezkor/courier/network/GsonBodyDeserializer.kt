/*
 * Parses text as JSON into the requested class, using the given Gson.
 */
package uz.uzum.tezkor.courier.network

import com.google.gson.Gson

/*
    Simple implementation of BodyDeserializer.
 */
internal class GsonBodyDeserializer(
    private val gson: Gson
) : BodyDeserializer {

    override fun deserialize(string: String, clazz: Class<*>): Any? = gson.fromJson(string, clazz)
}
