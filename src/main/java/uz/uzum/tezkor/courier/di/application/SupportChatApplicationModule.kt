/*
 * Wires the support chat plugin into the app graph. The context, the config snapshot, the couriers
 * API and two adapters are packed into a private SupportChatApplicationDependencies
 * implementation, and SupportChatApplicationPlugin.create builds the plugin from it. Three
 * providers then expose the plugin's embedded-chat config, unread-messages repository and router,
 * so each of those objects comes from a plugin built by createSupportChatApplicationPlugin.
 */
package uz.uzum.tezkor.courier.di.application

import android.content.Context
import app.courier.home.ConfigSnapshot
import dagger.Module
import dagger.Provides
import supportchat.EmbeddedSupportChatEnabledConfig
import supportchat.SupportChatApplicationDependencies
import supportchat.SupportChatApplicationPlugin
import supportchat.SupportChatRouter
import supportchat.SupportChatUnreadMessagesRepository
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi

@Module
class SupportChatApplicationModule {

    /**
     * The method has no scope annotation, so Dagger may build a separate plugin for each of the
     * three providers below that asks for one.
     */
    @Provides
    fun createSupportChatApplicationPlugin(
        dependencies: SupportChatApplicationDependencies,
    ): SupportChatApplicationPlugin {
        return SupportChatApplicationPlugin.create(dependencies = dependencies)
    }

    /**
     * Both adapters are injected here, so their own bindings must exist in the graph before the
     * plugin can be created.
     */
    @Provides
    fun provideSupportChatApplicationDependencies(
        context: Context,
        configRepository: ConfigSnapshot,
        logisticsCouriersApi: LogisticsCouriersApi,
        supportChatApplicationLogInRepositoryAdapter: SupportChatApplicationLogInRepositoryAdapter,
        supportChatRemoteMessagingRepositoryAdapter: SupportChatRemoteMessagingRepositoryAdapter,
    ): SupportChatApplicationDependencies {
        return SupportChatApplicationDependenciesImpl(
            androidContext = context,
            configRepository = configRepository,
            logisticsCouriersApi = logisticsCouriersApi,
            logInRepositoryAdapter = supportChatApplicationLogInRepositoryAdapter,
            remoteMessagingRepositoryAdapter = supportChatRemoteMessagingRepositoryAdapter,
        )
    }

    /**
     * Dagger binds by return type, so this method supplies EmbeddedSupportChatEnabledConfig
     * whatever its name suggests.
     */
    @Provides
    fun provideSupportChatFeature(
        supportChatApplicationPlugin: SupportChatApplicationPlugin,
    ): EmbeddedSupportChatEnabledConfig {
        return supportChatApplicationPlugin.embeddedConfig
    }

    /**
     * Dagger binds by return type, so this method supplies the unread-messages repository despite
     * being named for settings.
     */
    @Provides
    fun provideSupportChatSettings(
        supportChatApplicationPlugin: SupportChatApplicationPlugin,
    ): SupportChatUnreadMessagesRepository {
        return supportChatApplicationPlugin.unreadMessagesRepository
    }

    @Provides
    fun provideSupportChatRouter(
        supportChatApplicationPlugin: SupportChatApplicationPlugin,
    ): SupportChatRouter {
        return supportChatApplicationPlugin.router
    }

    /**
     * Each constructor property overrides an interface member, so the plugin reads exactly the
     * objects that provideSupportChatApplicationDependencies passed in.
     */
    private class SupportChatApplicationDependenciesImpl(
        override val androidContext: Context,
        override val configRepository: ConfigSnapshot,
        override val logisticsCouriersApi: LogisticsCouriersApi,
        override val logInRepositoryAdapter: SupportChatApplicationLogInRepositoryAdapter,
        override val remoteMessagingRepositoryAdapter: SupportChatRemoteMessagingRepositoryAdapter,
    ) : SupportChatApplicationDependencies
}
