/*
 * Holds the text for an error dialog together with a style that is either positive or negative.
 */
package uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old

data class BelsaRiaErrorDialogPresentation(
    val title: String,
    val message: String,
    val closeButtonLabel: String,
    private val style: Style,
) {
    enum class Style {
        POSITIVE,
        NEGATIVE,
    }
}
