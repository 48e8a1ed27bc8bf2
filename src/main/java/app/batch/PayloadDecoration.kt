/*
 * Holds the prefix, suffix and item separator used to join serialized items into one payload, with
 * presets for a JSON array and newline-separated lines.
 */
package app.batch

data class PayloadDecoration(
    val prefix: CharSequence,
    val suffix: CharSequence,
    val separator: CharSequence
) {

    /**
     * Encoded once as UTF-8, the default charset of Kotlin's toByteArray, so callers can reuse the
     * bytes without re-encoding.
     */
    val separatorBytes = separator.toString().toByteArray()
    val prefixBytes = prefix.toString().toByteArray()
    val suffixBytes = suffix.toString().toByteArray()

    companion object {
        val JSON_ARRAY =
            PayloadDecoration(
                prefix = "[",
                suffix = "]",
                separator = ","
            )
        val LINES =
            PayloadDecoration(
                prefix = "",
                suffix = "",
                separator = "\n"
            )
    }
}
