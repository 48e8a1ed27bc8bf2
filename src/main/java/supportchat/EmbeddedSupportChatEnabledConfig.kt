package supportchat

/** Whether support opens the in-app chat rather than an outside link. */
interface EmbeddedSupportChatEnabledConfig {
    fun isEnabled(): Boolean
}
