/*
 * Turns the support chat's launch-conditions state stream into screen states for the loading
 * screen. Collecting screenPresentation starts the shared stream, and its onStart starts the
 * conditions check. Each InProgress or Error state becomes a loading or error presentation. When
 * conditions are met, the initialized chat is handed to the chat flow and a one-off launch request
 * is fired. retry reruns the check, and its results arrive on the same stream.
 */
package uz.uzum.tezkor.support_chat.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import app.courier.logging.Logger
import uz.uzum.tezkor.courier.common.EventFlow
import uz.uzum.tezkor.courier.common.MutableEventFlow
import uz.uzum.tezkor.support_chat.domain.ChatLaunchState
import uz.uzum.tezkor.support_chat.domain.InitializedChatFlow
import uz.uzum.tezkor.support_chat.domain.SupportChatLaunchConditionsSatisfier

internal class SupportChatLoadingScreenViewModel(
    private val chatLaunchConditionsSatisfier: SupportChatLaunchConditionsSatisfier,
    private val resources: TextProvider,
    private val chatOpenEventsRepository: InitializedChatFlow,
) : ViewModel() {

    private val logger = Logger.createLogger("SupportChatLoadingScreenVM")
    private val mutableEvents = MutableEventFlow<LaunchRequest>()
    val launchRequest: EventFlow<LaunchRequest> = mutableEvents

    // Launch conditions are checked as soon as the state stream is first collected
    private val presentation = chatLaunchConditionsSatisfier.stateFlow
        .onStart { runLaunchConditionsSatisfier() }
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            replay = 1,
        )

    /**
     * All collectors share one upstream, and replay = 1 gives a late collector the latest state.
     * With WhileSubscribed the upstream stops when the last collector leaves, and a new collector
     * restarts it, which runs the conditions check again.
     */
    val screenPresentation: Flow<ScreenPresentation> = flow {
        presentation.collect { state ->
            when (state) {
                is ChatLaunchState.InProgress -> {
                    emit(ScreenPresentation(LoadingScreenState.Loading))
                }
                is ChatLaunchState.Error -> {
                    // The failure is logged inside its wrapper before the error text is shown.
                    logger.logThrowable(CouldNotLoadSupportChatException(state.throwable))
                    emit(ScreenPresentation(LoadingScreenState.Error(resources.getText())))
                }
                is ChatLaunchState.LaunchConditionsAreMet -> {
                    // No presentation is emitted here, so the screen keeps its last state while
                    // the launch request is handled.
                    chatOpenEventsRepository.emitInitializedChat(state.initializedChat)
                    mutableEvents.emitData(LaunchRequest(state.initializedChat.zendesk.messaging))
                }
            }
        }
    }

    private fun runLaunchConditionsSatisfier() {
        // Launched rather than awaited, so onStart returns at once and the outcome arrives later
        // through stateFlow.
        viewModelScope.launch {
            chatLaunchConditionsSatisfier.execute()
        }
    }

    fun retry() {
        viewModelScope.launch {
            chatLaunchConditionsSatisfier.retry()
        }
    }
}
