/*
 * Maps raw messageType strings to known push types; fromStringValue returns null for any string
 * that matches no stringValue exactly.
 */
package uz.uzum.tezkor.push_messages.domain

enum class PushMessageType(val stringValue: String) {
    ORDER_OFFER(stringValue = "order_offer");

    companion object {
        fun fromStringValue(stringValue: String): PushMessageType? {
            return values().firstOrNull { it.stringValue == stringValue }
        }
    }
}
