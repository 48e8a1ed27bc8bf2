package app.courier.orderoffer

/**
 * A function rather than a property, so accuracy is read fresh on every call.
 */
interface LocationAccuracyProvider {

    /**
     * Returns the current location accuracy, or null when unknown.
     */
    fun accuracy(): Float?
}
