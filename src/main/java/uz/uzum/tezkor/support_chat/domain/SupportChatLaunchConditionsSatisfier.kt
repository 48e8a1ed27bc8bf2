/*
 * Runs a support chat launch in two stages. First it asks the initializer to start, then waits on
 * its state flow for a success, passing loading and error states to subscribers as launch progress
 * or launch errors. It then hands that success to the authentication interactor and waits the same
 * way for a log-in success. Only after both stages succeed does it emit the combined launch-ready
 * state. A volatile stage marker records how far the sequence got, so retry() can re-trigger just
 * the pending stage. execute() may run only once and must come before retry().
 */
package uz.uzum.tezkor.support_chat.domain

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import uz.uzum.tezkor.common.flow.ReplayValueFlow
import uz.uzum.tezkor.support_chat.presentation.SupportChatScreenAuthenticationInteractor

internal class SupportChatLaunchConditionsSatisfier(
    private val chatInitializer: SupportChatInitializationInteractor,
    private val chatAuthenticationInteractor: SupportChatScreenAuthenticationInteractor,
) {

    private sealed interface SdkState {
        object NotStarted : SdkState
        object Started : SdkState
        data class Initialized(val initializationStatus: ChatInitResult.Success) : SdkState
        object Authenticated : SdkState
    }

    private val eventFlow = ReplayValueFlow<ChatLaunchState>()
    val stateFlow = eventFlow.asSharedFlow()

    @Volatile
    private var state: SdkState = SdkState.NotStarted

    private suspend fun awaitSuccessfulChatAuthentication(
        onInProgress: suspend (ChatLoadState.InProgress) -> Unit,
        onError: suspend (ChatLoadState.Error) -> Unit,
    ): ChatLoadState.Success {
        // Non-success states map to null, so first() suspends until the first Success arrives. The
        // callbacks fire for every intermediate state seen before it.
        return chatAuthenticationInteractor.loadState.mapNotNull { sdkState ->
            when (sdkState) {
                is ChatLoadState.InProgress -> onInProgress(sdkState)
                is ChatLoadState.Error -> onError(sdkState)
                is ChatLoadState.Success -> return@mapNotNull sdkState
            }
            return@mapNotNull null
        }.first()
    }

    private suspend fun awaitSuccessfulChatInitialization(
        onInProgress: suspend (ChatInitResult.Loading) -> Unit,
        onError: suspend (ChatInitResult.Error) -> Unit,
    ): ChatInitResult.Success {
        return chatInitializer.stateFlow.mapNotNull { sdkState ->
            when (sdkState) {
                is ChatInitResult.Loading -> onInProgress(sdkState)
                is ChatInitResult.Error -> onError(sdkState)
                is ChatInitResult.Success -> return@mapNotNull sdkState
                // A null initializer state is skipped without emitting anything, as if nothing had
                // started yet.
                null -> Unit
            }
            return@mapNotNull null
        }.first()
    }

    private fun forwardInitializationStatus(initializationStatus: ChatInitResult.Success) {
        chatAuthenticationInteractor.requestChatLogIn(initializationStatus)
    }

    private fun startInitialization() {
        chatInitializer.requestChatInitialization()
    }

    suspend fun execute() {
        // A second call throws IllegalStateException, so the launch sequence runs at most once per
        // instance.
        check(state is SdkState.NotStarted) { "Already started" }
        state = SdkState.Started

        startInitialization()

        val initializationResult = awaitSuccessfulChatInitialization(
            onInProgress = { eventFlow.emit(ChatLaunchState.InProgress) },
            onError = { eventFlow.emit(ChatLaunchState.Error(it.cause)) },
        )

        // Keeping the success here lets retry() resend the log-in request without re-running
        // initialization.
        state = SdkState.Initialized(initializationResult)

        forwardInitializationStatus(initializationResult)

        val authenticationResult = awaitSuccessfulChatAuthentication(
            onInProgress = { eventFlow.emit(ChatLaunchState.InProgress) },
            onError = { eventFlow.emit(ChatLaunchState.Error(it.cause)) },
        )

        state = SdkState.Authenticated

        eventFlow.emit(
            ChatLaunchState.LaunchConditionsAreMet(
                zendeskUser = authenticationResult.zendeskUser,
                initializedChat = initializationResult
            )
        )
    }

    fun retry() {
        // For example, after an initialization error the state is still Started, so retry()
        // requests initialization again. The suspended execute() keeps waiting on the same flow
        // and picks up the new result.
        when (val state = state) {
            is SdkState.NotStarted -> error("Call fun execute() before retrying")
            is SdkState.Started -> startInitialization()
            is SdkState.Initialized -> forwardInitializationStatus(state.initializationStatus)
            is SdkState.Authenticated -> return
        }
    }
}
