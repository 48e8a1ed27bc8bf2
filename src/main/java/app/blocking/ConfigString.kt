package app.blocking

/** One string of the app's config. */
interface ConfigString {
    fun getString(): String
}
