/*
 * Lists what the push component needs from its host: a ConfigSnapshot, the application context, an
 * environment provider and a flow source.
 */
package app.push.di

import android.content.Context
import app.courier.home.ConfigSnapshot

public interface PushMessagesDependencies {
    public val dispatcherProvider: ConfigSnapshot
    public val applicationContext: Context
    public val environmentProvider: PushMessagesEnvironmentProvider
    public val messagesFlowSource: PushMessagesFlowSource
}
