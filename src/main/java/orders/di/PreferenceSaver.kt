/*
 * Saves a string value under a key together with an owner Class.
 */
package orders.di

interface PreferenceSaver {
    fun save(
        owner: Class<*>,
        key: String,
        value: String,
    )
}
