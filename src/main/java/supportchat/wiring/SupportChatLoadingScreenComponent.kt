/*
 * Assembles the support chat loading view model. Chat settings and the caller's coroutine scope
 * feed an authentication interactor, which joins the initialization interactor to form the launch
 * conditions. Context-based text and the chat events complete the view model, and every part is
 * built once, in declaration order, at construction.
 */
package supportchat.wiring

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import supportchat.SupportChatComponentDependencies
import uz.uzum.tezkor.support_chat.domain.SupportChatLaunchConditionsSatisfier
import uz.uzum.tezkor.support_chat.presentation.ContextTextProvider
import uz.uzum.tezkor.support_chat.presentation.SupportChatLoadingScreenViewModel
import uz.uzum.tezkor.support_chat.presentation.SupportChatScreenAuthenticationInteractor

class SupportChatLoadingScreenComponent(
    context: Context,
    dependencies: SupportChatComponentDependencies,
    coroutineScope: CoroutineScope,
) {
    private val authenticationInteractor = SupportChatScreenAuthenticationInteractor(dependencies.supportChatActivityPlugin.getChatSettings(), coroutineScope)
    private val launchConditions = SupportChatLaunchConditionsSatisfier(
        dependencies.supportChatActivityPlugin.getInitializationInteractor(),
        authenticationInteractor,
    )
    private val loadingResources = ContextTextProvider(context)
    /**
     * Internal, so only code in this module can reach the view model.
     */
    internal val loadingViewModel = SupportChatLoadingScreenViewModel(launchConditions, loadingResources, dependencies.supportChatActivityPlugin.getChatEvents())
}
