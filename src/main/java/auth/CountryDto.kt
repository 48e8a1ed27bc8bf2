package auth

/** A country the phone screen offers: dialling code, name, flag and the mask of its numbers. */
data class CountryDto(
    val code: String,
    val name: String,
    val flag: String,
    val mask: String,
)
