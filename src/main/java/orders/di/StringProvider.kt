/*
 * Exposes a single text String to the orders dependencies.
 */
package orders.di

interface StringProvider {
    val text: String
}
