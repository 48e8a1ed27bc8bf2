/*
 * Broadcasts successful chat initializations as InitializedChatEvent values to collectors of
 * initializedChatsFlow.
 */
package uz.uzum.tezkor.support_chat.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

public class InitializedChatFlow {

    /**
     * No replay or buffer: emit waits for present collectors, and with none the event is lost.
     */
    private val initializedChats = MutableSharedFlow<InitializedChatEvent>()

    public val initializedChatsFlow: Flow<InitializedChatEvent> = initializedChats

    public suspend fun emitInitializedChat(initializedChat: ChatInitResult.Success) {
        initializedChats.emit(InitializedChatEvent(initializedChat))
    }
}
