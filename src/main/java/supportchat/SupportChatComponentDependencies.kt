package supportchat

/** Hands the support chat screens the activity's SupportChatComponent. */
interface SupportChatComponentDependencies {
    val supportChatActivityPlugin: SupportChatComponent
}
