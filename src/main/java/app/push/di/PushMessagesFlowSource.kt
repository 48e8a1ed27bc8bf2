package app.push.di

import kotlinx.coroutines.flow.Flow

/**
 * Source of push messages, where each emitted value is a whole List.
 */
public interface PushMessagesFlowSource {
    public val messagesFlow: Flow<List<PushMessage>>
}
