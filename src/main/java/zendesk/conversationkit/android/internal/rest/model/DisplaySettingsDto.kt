/*
 * Serializable display settings holding an image aspect ratio as a string.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
data class DisplaySettingsDto(
    val imageAspectRatio: String
)
