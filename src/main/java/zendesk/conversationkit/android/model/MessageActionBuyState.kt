/*
 * Serializable state of a buy action, encoded by constant name: OFFERED or PAID.
 */
package zendesk.conversationkit.android.model

import kotlinx.serialization.Serializable

@Serializable
internal enum class MessageActionBuyState {
    OFFERED, PAID
}
