/*
 * Runs support chat initialization in the background and publishes its progress as ChatInitResult
 * values on stateFlow. The mutex makes the state check and the Loading emission one step, so
 * concurrent requests start only one initializer call. After an Error, a new request may try
 * again.
 */
package uz.uzum.tezkor.support_chat.domain

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.courier.home.ConfigSnapshot
import uz.uzum.tezkor.common.flow.ReplayValueFlow

class SupportChatInitializationInteractor(
    private val supportChatInitializer: SupportChatInitializer,
    private val config: ConfigSnapshot
) {
    private val stateChannel = ReplayValueFlow<ChatInitResult?>()
    val stateFlow: Flow<ChatInitResult?> = stateChannel
    private val requestMutex = Mutex()

    fun requestChatInitialization() {
        GlobalScope.launch {
            requestMutex.withLock {
                // This is null when nothing has been emitted yet, which lets the first request
                // through.
                val currentState = stateChannel.replayCache.lastOrNull()
                // Do not request chat initialization, if some other coroutine already throw the request
                if (
                    currentState is ChatInitResult.Loading ||
                    currentState is ChatInitResult.Success
                ) {
                    return@launch
                }

                stateChannel.emit(ChatInitResult.Loading)
            }
            // Uses the channel id from remote config when present, otherwise the built-in default.
            val channelId = config.getString("support_chat_channel_id")
                ?: "eyJzZXR0aW5nc191cmwiOiJodHRwczovL3V6dW10ZXprb3IuemVuZGVzay5jb20vbW9iaWxlX3Nka19hcGkvc2V0dGluZ3MvMDFIRjZLMzNZNlJKSkhWUzQ3VlZINTlGWTYuanNvbiJ9"

            val result = when (
                val initResult = supportChatInitializer.initialize(channelId)
            ) {
                is InitializerResult.Success -> ChatInitResult.Success(initResult.value)
                is InitializerResult.Failure -> ChatInitResult.Error(initResult.error)
            }

            // This runs outside the lock, and the Loading state set above keeps other requests
            // away in the meantime.
            stateChannel.emit(result)
        }
    }
}
