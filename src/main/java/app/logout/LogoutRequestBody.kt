/*
 * Wraps one client value in a kotlinx-serializable request body whose serial name is fixed
 * explicitly.
 */
package app.logout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import zendesk.conversationkit.android.internal.rest.model.g_2

@Serializable
@SerialName("zendesk.conversationkit.android.internal.rest.user.model.LogoutRequestBody")
internal data class LogoutRequestBody(private val client: g_2)
