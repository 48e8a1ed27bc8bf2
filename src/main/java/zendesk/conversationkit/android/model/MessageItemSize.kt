/*
 * Serializable message item size, encoded by constant name as COMPACT or LARGE.
 */
package zendesk.conversationkit.android.model

import kotlinx.serialization.Serializable

@Serializable
enum class MessageItemSize {
    COMPACT, LARGE
}
