/*
 * Turns response text into an object of a requested class.
 */
package uz.uzum.tezkor.courier.network

interface BodyDeserializer {

    fun deserialize(string: String, clazz: Class<*>): Any?
}
