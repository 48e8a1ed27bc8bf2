/*
 * Builds the support screen's menu as five entries in a fixed order, each pairing a title from
 * SupportResources, a drawable, a click action and an analytics event name. CourierSettings picks
 * the chat title and supplies two link targets, while ConfigSnapshot supplies keyed strings and
 * booleans, each with a built-in default when the key yields null. Only the third entry can be
 * null, and that null stays in the returned list for callers to skip.
 */
package uz.uzum.tezkor.courier.support.presentation

import app.courier.home.ConfigSnapshot
import courier.analytics.CourierSettings
import courier.analytics.R

internal class SupportMenuFactory(
    private val resources: SupportResources,
    private val config: CourierSettings,
    private val configRepository: ConfigSnapshot,
) {
    /**
     * unreadSupportMessages goes to the chat badge unchanged; null leaves the chat entry without a
     * badge.
     */
    fun buildMenuItems(
        unreadSupportMessages: String?,
        shouldHideLaunchFenteNor: Boolean,
    ): List<SupportItemPresentation?> {
        // The two branches differ only in title: online when config.isEnabled is true, offline
        // otherwise.
        val chatMenuItem = if (config.isEnabled) {
            SupportItemPresentation(
                title = resources.chatOnlineTitle,
                icon = R.drawable.ic_support_chat,
                clickAction = SupportItemPresentation.SupportItemClickAction.OpenSupportChat,
                clickActionAnalyticsEventName = "support_page.support_chat_click",
                badgeText = unreadSupportMessages,
            )
        } else {
            SupportItemPresentation(
                title = resources.chatOfflineTitle,
                icon = R.drawable.ic_support_chat,
                clickAction = SupportItemPresentation.SupportItemClickAction.OpenSupportChat,
                clickActionAnalyticsEventName = "support_page.support_chat_click",
                badgeText = unreadSupportMessages,
            )
        }
        // A null fines_url falls back to a fixed link, so the entry always has a target.
        val fineMenuItem = SupportItemPresentation(
            title = resources.finesTitle,
            icon = R.drawable.ic_fines,
            clickAction = SupportItemPresentation.SupportItemClickAction.OpenUrl(
                configRepository.getString("fines_url") ?: "https://t.me/example_fines_helper",
            ),
            clickActionAnalyticsEventName = "support_page.fines_click",
            badgeText = null,
        )
        val fenteNorMenuItem = createFenteNorItem(shouldHideLaunchFenteNor)
        val docsMenuItem = SupportItemPresentation(
            title = resources.documentsTitle,
            icon = R.drawable.ic_documents,
            clickAction = SupportItemPresentation.SupportItemClickAction.OpenUrl(
                config.token ?: "https://t.me/example_documents_helper",
            ),
            clickActionAnalyticsEventName = "support_page.documents_click",
            badgeText = null,
        )
        val orderDisposalMenuItem = SupportItemPresentation(
            title = resources.orderDisposalTitle,
            icon = R.drawable.ic_order_disposal,
            clickAction = SupportItemPresentation.SupportItemClickAction.OpenUrl(config.id),
            clickActionAnalyticsEventName = "support_page.order_disposal_click",
            badgeText = null,
        )
        // List order is display order: chat, fines, the FenteNor entry or null, documents, order
        // disposal.
        return listOf(
            chatMenuItem,
            fineMenuItem,
            fenteNorMenuItem,
            docsMenuItem,
            orderDisposalMenuItem,
        )
    }

    /**
     * Returns null when the visibility flag is explicitly false or the caller asks to hide it; a
     * missing flag counts as visible. Example: flag null with shouldHideLaunchFenteNor false gives
     * an entry, flag false gives null whatever the argument.
     */
    private fun createFenteNorItem(shouldHideLaunchFenteNor: Boolean): SupportItemPresentation? {
        if (!(configRepository.getBoolean("support_is_photo_control_visible") ?: true) ||
            shouldHideLaunchFenteNor
        ) return null
        // A missing in-app flag defaults to true, so the URL read below only matters when the flag
        // is explicitly false.
        val isInAppFenteNor = configRepository.getBoolean("support_is_in_app_photo_control") ?: true
        val fenteNorUrl = configRepository.getString("support_photo_control_url")
            ?: "https://docs.google.com/forms/d/example-photo-control-form/edit"
        return SupportItemPresentation(
            title = resources.fenteNorTitle,
            icon = R.drawable.ic_photo_control,
            clickAction = if (isInAppFenteNor) {
                SupportItemPresentation.SupportItemClickAction.LaunchInAppFenteNor
            } else {
                SupportItemPresentation.SupportItemClickAction.OpenUrl(fenteNorUrl)
            },
            clickActionAnalyticsEventName = "support_page.fentenor_click",
            badgeText = null,
        )
    }
}
