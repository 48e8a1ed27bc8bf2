package app.batch

/**
 * serialize takes Any rather than T, so any model compiles.
 */
interface Serializer<T> {

    /**
     * Converts given model to String for further processing.
     * @param model [T]
     * @return serialized form
     */
    fun serialize(model: Any): String

    object DefaultInstance
}
