/*
 * Immutable content for the order cancelled dialog: vendor, order id, message lines, a required
 * primary action and an optional secondary action that is null when absent.
 */
package uz.uzum.tezkor.courier.order_events.presentation

data class OrderCancelledDialogState(
    val vendorTitle: String,
    val orderId: String,
    val messages: List<String>,
    val primaryButton: PrimaryButton,
    val secondaryButton: SecondaryButton?
) {
    sealed interface PrimaryButton {
        data object ConfirmOrderCancelled : PrimaryButton
        data object OpenDisposalGuide : PrimaryButton
    }

    sealed interface SecondaryButton {
        data object ConfirmOrderDisposal : SecondaryButton
    }
}
