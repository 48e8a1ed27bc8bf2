package uz.uzum.tezkor.support_chat.domain

import app.courier.home.ConfigSnapshot
import supportchat.EmbeddedSupportChatEnabledConfig

/**
 * Backs EmbeddedSupportChatEnabledConfig with the remote config key read on each call.
 */
class SupportChatEnabledChecker(private val config: ConfigSnapshot) : EmbeddedSupportChatEnabledConfig {
    // Enabled unless the remote config explicitly turns it off
    override fun isEnabled() = config.getBoolean("is_embedded_support_chat_enabled") ?: true
}
