/*
 * Holds one order line: its quantity, title, optional options text and display-ready price.
 */
package uz.uzum.tezkor.courier.orders.confirm_positions_in_order

data class OrderPosition(
    val quantity: Int,
    val title: String,
    val options: String?,
    val itemPrice: String
)
