/*
 * Gives callers one CourierComponent to read dependencies from.
 */
package app.courier.order

interface CourierComponentProvider {
    val courierComponent: CourierComponent
}
