package app.update

/**
 * A fun interface with one method, so a lambda can serve as the provider.
 */
fun interface RequiredVersionProvider {
    /**
     * Returns the minimum required version code for the app.
     * returns null if no requirement is set.
     */
    fun getRequiredVersionCode(): Long?
}
