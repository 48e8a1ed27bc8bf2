/*
 * Exposes a single nullable Float value for the orders dependencies.
 */
package orders.di

interface FloatProvider {
    val value: Float?
}
