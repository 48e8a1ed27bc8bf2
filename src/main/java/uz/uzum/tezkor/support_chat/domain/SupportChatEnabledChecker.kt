package uz.uzum.tezkor.support_chat.domain

import featureflags.SupportChatFeatureFlag
import app.courier.home.ConfigSnapshot

/**
 * Backs SupportChatFeatureFlag with the remote config key read on each call.
 */
class SupportChatEnabledChecker(private val config: ConfigSnapshot) : SupportChatFeatureFlag {
    // Enabled unless the remote config explicitly turns it off
    override fun isEmbeddedSupportChatEnabled() = config.getBoolean("is_embedded_support_chat_enabled") ?: true
}
