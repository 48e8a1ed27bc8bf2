/*
 * One row of the support list, holding its text, drawable icon, optional badge, the analytics
 * event name for clicks, and what a click should do.
 */
package uz.uzum.tezkor.courier.support.presentation

import androidx.annotation.DrawableRes

data class SupportItemPresentation(
    val title: String,
    @DrawableRes val icon: Int,
    val clickAction: SupportItemClickAction,
    val clickActionAnalyticsEventName: String,
    val badgeText: String?,
) {

    /**
     * Each variant carries only what its action needs: a phone number to dial or a URL to open.
     */
    sealed interface SupportItemClickAction {
        data object OpenSupportChat : SupportItemClickAction
        data object LaunchInAppFenteNor : SupportItemClickAction
        data class OpenDialer(val phoneNumber: String) : SupportItemClickAction
        data class OpenUrl(val url: String) : SupportItemClickAction
    }

}
