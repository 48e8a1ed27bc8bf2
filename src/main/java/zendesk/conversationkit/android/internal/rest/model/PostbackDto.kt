/*
 * Serializable postback payload holding a single required action id.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
internal data class PostbackDto(
    val actionId: String
)
