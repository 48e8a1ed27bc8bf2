/*
 * Serializable location whose name and address may each be null.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
data class LocationDto(
    val name: String?,
    val address: String?
)
