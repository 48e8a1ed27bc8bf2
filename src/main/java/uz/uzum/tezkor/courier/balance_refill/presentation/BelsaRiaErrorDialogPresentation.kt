/*
 * Describes an error dialog's title, message and close label, and whether it is styled as positive
 * or negative.
 */
package uz.uzum.tezkor.courier.balance_refill.presentation

data class BelsaRiaErrorDialogPresentation(
    val title: String,
    val message: String,
    val closeButtonLabel: String,
    val style: Style,
) {

    enum class Style {
        POSITIVE,
        NEGATIVE,
    }
}
