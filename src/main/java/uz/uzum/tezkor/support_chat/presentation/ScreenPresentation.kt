package uz.uzum.tezkor.support_chat.presentation

import zendesk.messaging.android.Messaging

/** What the support chat loading screen shows. */
internal sealed interface LoadingScreenState {
    data object Loading : LoadingScreenState
    data class Error(val text: String) : LoadingScreenState
}

internal data class ScreenPresentation(val state: LoadingScreenState)

/** Asks the loading screen to close and open the chat through launcher. */
internal data class LaunchRequest(val launcher: Messaging)
