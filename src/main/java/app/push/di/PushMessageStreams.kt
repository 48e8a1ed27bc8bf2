package app.push.di

import kotlinx.coroutines.flow.e_2

/**
 * Both element types are nullable, so null is a valid emitted value.
 */
public interface PushMessageStreams {
    public val messageFlow: e_2<PushMessage?>
    public val statusFlow: e_2<PushMessageStatus?>
}
