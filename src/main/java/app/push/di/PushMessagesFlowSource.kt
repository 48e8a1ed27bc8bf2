package app.push.di

import kotlinx.coroutines.flow.e_2

/**
 * Source of push messages, where each emitted value is a whole List.
 */
public interface PushMessagesFlowSource {
    public val messagesFlow: e_2<List<PushMessage>>
}
