/*
 * Mutable holder for an address's details and comment, plus a translation toggle.
 */
package uz.uzum.tezkor.courier.orders.atcustomer.presentation

data class CustomerAddress(
    var details: String? = null,
    var comment: String? = null,
    var translationEnabled: Boolean = false,
)
