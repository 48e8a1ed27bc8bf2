package app.push.di

import kotlinx.coroutines.flow.Flow

/**
 * Whether a courier is logged in: push setup follows each value.
 */
public interface PushMessagesFlowSource {
    public val messagesFlow: Flow<*>
}
