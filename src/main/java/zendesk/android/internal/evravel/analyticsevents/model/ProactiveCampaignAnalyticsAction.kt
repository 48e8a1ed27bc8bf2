/*
 * Lists three analytics actions, each serialized under the lowercase snake_case name given by its
 * SerialName annotation.
 */
package zendesk.android.internal.evravel.analyticsevents.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class ProactiveCampaignAnalyticsAction {
    @SerialName("sent")
    SENT,

    @SerialName("opened")
    OPENED,

    @SerialName("replied_to")
    REPLIED_TO,
}
