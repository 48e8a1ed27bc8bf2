/*
 * Serializable holder of a single activity type string, nested as the activity field of
 * ActivityDataRequestDto.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
internal data class ActivityDataDto(
    val type: String
)
