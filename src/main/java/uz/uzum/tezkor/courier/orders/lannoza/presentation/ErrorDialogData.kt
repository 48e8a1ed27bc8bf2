/*
 * Pairs a title with body text for an error dialog.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

data class ErrorDialogData(
    val title: String,
    val text: String
)
