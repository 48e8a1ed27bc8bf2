/*
 * Converts a REST message-action record into the typed MessageAction model. The subtype is chosen
 * from the record's type string, and absent optional fields become an empty string, zero, false or
 * an empty map. When MessageActionType.fromType does not recognise the type, the result is null,
 * so callers must handle actions that are dropped.
 */
package zendesk.conversationkit.android.model

import zendesk.conversationkit.android.internal.rest.model.MessageActionDto

internal fun MessageActionDto.toMessageAction(): MessageAction? {
    return when (MessageActionType.fromType(type)) {
        MessageActionType.BUY -> MessageAction.Buy(
            id = id,
            metadata = metadata ?: emptyMap(),
            text = text ?: "",
            uri = uri ?: "",
            amount = amount ?: 0,
            currency = currency ?: "",
            state = if (state == "paid") {
                // Only the exact string "paid" maps to PAID, and any other value, including null
                // or "Paid", maps to OFFERED.
                MessageActionBuyState.PAID
            } else {
                MessageActionBuyState.OFFERED
            }
        )
        MessageActionType.LINK -> MessageAction.Link(
            id = id,
            metadata = metadata ?: emptyMap(),
            text = text ?: "",
            uri = uri ?: "",
            isDefault = isDefault ?: false
        )
        MessageActionType.LOCATION_REQUEST -> MessageAction.LocationRequest(
            id = id,
            metadata = metadata ?: emptyMap(),
            text = text ?: ""
        )
        MessageActionType.POSTBACK -> MessageAction.Postback(
            id = id,
            metadata = metadata ?: emptyMap(),
            text = text ?: "",
            payload = payload ?: "",
            isLoading = false
        )
        MessageActionType.REPLY -> MessageAction.Reply(
            id = id,
            metadata = metadata ?: emptyMap(),
            text = text ?: "",
            iconUrl = iconUrl,
            payload = payload ?: ""
        )
        // A share action keeps only id and metadata, so any text or uri in the record is
        // discarded.
        MessageActionType.SHARE -> MessageAction.Share(
            id = id,
            metadata = metadata ?: emptyMap()
        )
        MessageActionType.WEBVIEW -> MessageAction.Webview(
            id = id,
            metadata = metadata ?: emptyMap(),
            text = text ?: "",
            uri = uri ?: "",
            fallback = fallback ?: "",
            isDefault = isDefault ?: false,
            openOnReceive = openOnReceive ?: false,
            size = MessageActionSize.valueOf(
                size?.uppercase() ?: MessageActionSize.FULL.toString()
            )
        )
        null -> null // unsupported message action
    }
}
