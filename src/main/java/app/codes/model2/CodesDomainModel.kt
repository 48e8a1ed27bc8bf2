/*
 * Holds one country entry: code, flag and mask strings, plus a name with a default and per-locale
 * variants.
 */
package app.codes.model2

data class CodesDomainModel(
    val code: String,
    val name: CountryName,
    val flag: String,
    val mask: String
) {
    data class CountryName(
        val default: String,
        val byLocale: Map<String, String>
    )
}
