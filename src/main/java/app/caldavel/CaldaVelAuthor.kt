/*
 * Serializable author record holding the display name used in CaldaVel's author field.
 */
package app.caldavel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.android.internal.proactivemessaging.campaigntriggerservice.model.jwt.CaldaVelAuthor")
data class CaldaVelAuthor(
    val displayName: String,
)
