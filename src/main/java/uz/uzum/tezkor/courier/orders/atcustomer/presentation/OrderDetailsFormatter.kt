/*
 * Contract for turning address parts and an order number into display strings.
 */
package uz.uzum.tezkor.courier.orders.atcustomer.presentation

interface OrderDetailsFormatter {
    fun formatAddress(addressDetailsParts: List<String>): String
    fun formatOrderNumber(orderNumber: String): String
}
