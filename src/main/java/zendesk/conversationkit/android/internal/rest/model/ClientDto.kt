/*
 * Serializable client description whose fields with null defaults may be left out when decoded.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

/**
 * pushNotificationToken and appVersion have no default, so decoding requires them present, though
 * null is accepted.
 */
@Serializable
internal data class ClientDto(
    val id: String,
    val status: String? = null,
    val lastSeen: String? = null,
    val platform: String,
    val integrationId: String,
    val pushNotificationToken: String?,
    val appVersion: String?,
    val displayName: String? = null,
    val info: ClientInfoDto? = null
)
