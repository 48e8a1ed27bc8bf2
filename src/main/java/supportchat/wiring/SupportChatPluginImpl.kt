/*
 * Wires the application-scoped support chat objects from the application dependencies, mostly as
 * lazy properties that are each built once on first read. Some are eager: authRetryUsecase,
 * chatEvents, authFailedEvents, keepAuthenticatedUsecase and supportChatLauncher are created
 * during construction, and authRetryUsecase forces authenticator and authRepository to be built
 * then. One initialization interactor is shared by the logout-clearing usecase, router and
 * repository. Router bundles the application-scoped tasks.
 */
package supportchat.wiring

import supportchat.EmbeddedSupportChatEnabledConfig
import supportchat.SupportChatApplicationDependencies
import supportchat.SupportChatApplicationPlugin
import app.support.SupportChatLauncherImpl
import supportchat.SupportChatLauncher
import supportchat.SupportChatRepository
import supportchat.SupportChatRouter
import supportchat.SupportChatUnreadMessagesRepository
import uz.uzum.tezkor.support_chat.data.SupportChatAuthRepositoryImpl
import uz.uzum.tezkor.support_chat.domain.ClearSupportChatAuthenticationOnLogOutUsecase
import uz.uzum.tezkor.support_chat.domain.KeepUserAuthenticatedInChatUsecase
import uz.uzum.tezkor.support_chat.domain.SupportChatApplicationScopedTasksImpl
import uz.uzum.tezkor.support_chat.domain.SupportChatAuthenticationFailedEventRepositoryImpl
import uz.uzum.tezkor.support_chat.domain.SupportChatAuthenticatorImpl
import uz.uzum.tezkor.support_chat.domain.SupportChatInitializationInteractor
import uz.uzum.tezkor.support_chat.domain.SupportChatUnreadMessagesRepositoryImpl
import uz.uzum.tezkor.support_chat.domain.InitializedChatFlow
import uz.uzum.tezkor.support_chat.domain.TryAuthenticateZendeskWithRetriesUsecase
import uz.uzum.tezkor.support_chat.domain.ZendeskSupportChatInitializer
import uz.uzum.tezkor.support_chat.presentation.ShowSupportChatPushNotificationsUsecase
import uz.uzum.tezkor.support_chat.presentation.UpdateSupportChatPushMessagingTokenUsecase

class SupportChatPluginImpl(
    override val embeddedConfig: EmbeddedSupportChatEnabledConfig,
    private val dependencies: SupportChatApplicationDependencies,
) : SupportChatApplicationPlugin() {
    /**
     * Built on the first read of initializationInteractor, using the Android context.
     */
    private val launchGate by lazy { ZendeskSupportChatInitializer(dependencies.androidContext) }
    /**
     * The same instance is shared by clearAuthUsecase, router and supportChatRepository.
     */
    override val initializationInteractor by lazy {
        SupportChatInitializationInteractor(launchGate, dependencies.configRepository)
    }

    private val authRepository by lazy { SupportChatAuthRepositoryImpl(dependencies.logisticsCouriersApi) }
    /**
     * Uses the lazily built authRepository, so each exists once per plugin.
     */
    override val authenticator by lazy { SupportChatAuthenticatorImpl(authRepository) }

    /**
     * Eager: reading authenticator here creates authenticator and authRepository during
     * construction, so logisticsCouriersApi is read then.
     */
    private val authRetryUsecase = TryAuthenticateZendeskWithRetriesUsecase(authenticator)
    /**
     * Only router reads this, so it is not created until router is first read.
     */
    private val clearAuthUsecase by lazy {
        ClearSupportChatAuthenticationOnLogOutUsecase(
            dependencies.logInRepositoryAdapter,
            authenticator,
            initializationInteractor,
        )
    }

    private val pushNotificationsUsecase by lazy {
        ShowSupportChatPushNotificationsUsecase(
            dependencies.androidContext,
            dependencies.remoteMessagingRepositoryAdapter,
        )
    }

    private val pushTokenUsecase by lazy {
        UpdateSupportChatPushMessagingTokenUsecase(
            dependencies.logInRepositoryAdapter,
            dependencies.remoteMessagingRepositoryAdapter,
        )
    }

    /**
     * Eager, and handed both to keepAuthenticatedUsecase and to callers of chatEvents, so both
     * sides see the same flow instance.
     */
    override val chatEvents = InitializedChatFlow()
    private val authFailedEvents = SupportChatAuthenticationFailedEventRepositoryImpl()
    /**
     * Declared after chatEvents and authFailedEvents because property initializers run in order,
     * and both must already exist when this eager property is built.
     */
    private val keepAuthenticatedUsecase = KeepUserAuthenticatedInChatUsecase(
        authRetryUsecase,
        chatEvents,
        dependencies.logInRepositoryAdapter,
        authFailedEvents,
    )

    override val router: SupportChatRouter by lazy {
        SupportChatApplicationScopedTasksImpl(
            initializationInteractor,
            clearAuthUsecase,
            pushNotificationsUsecase,
            pushTokenUsecase,
            keepAuthenticatedUsecase,
        )
    }

    /**
     * Built from the shared initializationInteractor.
     */
    override val supportChatRepository: SupportChatRepository by lazy {
        SupportChatUnreadMessagesRepositoryImpl(initializationInteractor)
    }
    /**
     * A getter, not a second instance: it returns the same lazily built supportChatRepository, so
     * both properties expose one object.
     */
    override val unreadMessagesRepository: SupportChatUnreadMessagesRepository get() = supportChatRepository

    /**
     * Eager, and a different instance from the launcher that SupportChatComponentImpl creates for
     * itself.
     */
    override val supportChatLauncher: SupportChatLauncher = SupportChatLauncherImpl()
}
