/*
 * Declares the per-activity support chat parts as abstract getters. create passes the application
 * plugin to SupportChatComponentImpl, which supplies them, so the plugin must be built before any
 * activity component.
 */
package supportchat

import supportchat.wiring.SupportChatComponentImpl
import uz.uzum.tezkor.support_chat.domain.InitializedChatFlow
import uz.uzum.tezkor.support_chat.domain.SupportChatInitializationInteractor
import uz.uzum.tezkor.support_chat.domain.ZendeskSessionManager

/** The support chat's parts for one activity, built on the application plugin. */
abstract class SupportChatComponent {
    abstract fun getChatSettings(): ZendeskSessionManager
    abstract fun getChatEvents(): InitializedChatFlow
    abstract fun getInitializationInteractor(): SupportChatInitializationInteractor
    abstract fun launcher(): SupportChatLauncher

    companion object {
        fun create(supportChatApplicationPlugin: SupportChatApplicationPlugin): SupportChatComponent =
            SupportChatComponentImpl(supportChatApplicationPlugin)
    }
}
