package uz.uzum.tezkor.courier.profile_screen.analytics

import com.google.gson.annotations.SerializedName

/** Parameters of the profile page's click events that carry an id or a link. */
internal data class FaqItemEvent(@SerializedName("content_id") val contentId: String)

internal data class FaqNotionEvent(@SerializedName("url") val url: String)

internal data class PrivacyPolicyEvent(@SerializedName("url") val url: String)

internal data class TermsOfUseEvent(@SerializedName("url") val url: String)
