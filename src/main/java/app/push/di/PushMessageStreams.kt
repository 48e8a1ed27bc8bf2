/*
 * Exposes two nullable flows, one of push messages and one of status strings.
 */
package app.push.di

import kotlinx.coroutines.flow.Flow

public interface PushMessageStreams {
    public val messageFlow: Flow<PushMessage?>
    public val statusFlow: Flow<String?>
}
