/*
 * Serializable referral payload in which only author is required; signed campaign data, messages
 * and postback default to null, and intent defaults to PROACTIVE.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
internal data class CaldaVelReferralDto(
    val signedCampaignData: String? = null,
    val messages: List<MessageDto>? = null,
    val postback: PostbackDto? = null,
    val author: AuthorDto,
    val intent: Intent = Intent.PROACTIVE
)
