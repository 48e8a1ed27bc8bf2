/*
 * Declares the application-wide support chat services as abstract properties and builds them in
 * create. create wraps the dependencies' config in a SupportChatEnabledChecker and hands both to
 * SupportChatPluginImpl. SupportChatComponent.create then takes the resulting plugin to build each
 * activity's parts.
 */
package supportchat

import supportchat.wiring.SupportChatPluginImpl
import uz.uzum.tezkor.support_chat.domain.InitializedChatFlow
import uz.uzum.tezkor.support_chat.domain.SupportChatEnabledChecker
import uz.uzum.tezkor.support_chat.domain.SupportChatInitializationInteractor
import uz.uzum.tezkor.support_chat.domain.ZendeskSessionManager

/**
 * The support chat's application-wide parts: what the application graph publishes and what each
 * activity's SupportChatComponent shares.
 */
abstract class SupportChatApplicationPlugin {
    abstract val embeddedConfig: EmbeddedSupportChatEnabledConfig
    abstract val initializationInteractor: SupportChatInitializationInteractor
    abstract val authenticator: ZendeskSessionManager
    abstract val chatEvents: InitializedChatFlow
    abstract val router: SupportChatRouter
    abstract val unreadMessagesRepository: SupportChatUnreadMessagesRepository
    abstract val supportChatRepository: SupportChatRepository
    abstract val supportChatLauncher: SupportChatLauncher

    companion object {
        /**
         * Each call builds a new plugin with a new checker; nothing here caches an earlier one.
         */
        fun create(dependencies: SupportChatApplicationDependencies): SupportChatApplicationPlugin =
            SupportChatPluginImpl(SupportChatEnabledChecker(dependencies.configRepository), dependencies)
    }
}
