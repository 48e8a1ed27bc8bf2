/*
 * Serializable author-and-content payload that CaldaVelJwtDecoder parses out of a token.
 */
package app.caldavel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.android.internal.proactivemessaging.campaigntriggerservice.model.jwt.CaldaVel")
data class CaldaVel(
    val author: CaldaVelAuthor,
    val content: CaldaVelContent,
)
