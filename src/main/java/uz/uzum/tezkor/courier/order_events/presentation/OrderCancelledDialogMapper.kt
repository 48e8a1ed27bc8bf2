/*
 * Turns dialog data into a display state. buildDetails maps each optional enum to a localized HTML
 * message. toDialogState combines those messages with a button layout chosen by whether the order
 * must be disposed of.
 */
package uz.uzum.tezkor.courier.order_events.presentation

import app.geo.HtmlMarkup

class OrderCancelledDialogMapper(
    private val resources: OrderEventResources,
) {

    /**
     * Returns at most two messages, with the payment notice first and the action notice second.
     * The list is never empty, because the default text is used when both enums are null.
     */
    private fun buildDetails(dialogData: OrderCancelledDialogData): List<HtmlMarkup> {
        val vendorNotice = when (dialogData.paymentOrFine) {
            null -> null
            OrderCancelledDialogData.PaymentOrFine.WILL_PAY_FOR_VENDOR_ONLY ->
                HtmlMarkup(resources.willPayForVendorOnly)

            OrderCancelledDialogData.PaymentOrFine.WILL_PAY_FOR_VENDOR_AND_CUSTOMER ->
                HtmlMarkup(resources.willPayForVendorAndCustomer)

            OrderCancelledDialogData.PaymentOrFine.FINE_FOR_CANCELLATION_BY_COURIER ->
                HtmlMarkup(resources.fineForCancellationByCourier)
        }

        val actionNotice = when (dialogData.nextActions) {
            null -> null
            OrderCancelledDialogData.NextActions.CAN_KEEP_ORDER ->
                HtmlMarkup(resources.canKeepOrder)

            OrderCancelledDialogData.NextActions.NEED_TO_DISPOSE_ORDER ->
                HtmlMarkup("<error>${resources.needToDisposeOrder}</error>")
        }

        // Falls back to the default text when neither notice applies
        val details = listOfNotNull(
            vendorNotice,
            actionNotice,
        )
            .takeIf { it.isNotEmpty() }
            ?: listOf(HtmlMarkup(resources.defaultDetails))

        return details
    }

    /**
     * For example, NEED_TO_DISPOSE_ORDER gives OpenDisposalGuide plus ConfirmOrderDisposal. Any
     * other value, null included, gives ConfirmOrderCancelled and no secondary button.
     */
    fun toDialogState(dialogData: OrderCancelledDialogData): OrderCancelledDialogState {
        val needsToDisposeOrder =
            dialogData.nextActions == OrderCancelledDialogData.NextActions.NEED_TO_DISPOSE_ORDER

        return OrderCancelledDialogState(
            vendorTitle = dialogData.vendorTitle,
            orderId = dialogData.orderDisplayId,
            messages = buildDetails(dialogData).map { it.htmlString },
            primaryButton = if (needsToDisposeOrder) {
                OrderCancelledDialogState.PrimaryButton.OpenDisposalGuide
            } else {
                OrderCancelledDialogState.PrimaryButton.ConfirmOrderCancelled
            },
            secondaryButton = if (needsToDisposeOrder) {
                OrderCancelledDialogState.SecondaryButton.ConfirmOrderDisposal
            } else {
                null
            }
        )
    }

}
