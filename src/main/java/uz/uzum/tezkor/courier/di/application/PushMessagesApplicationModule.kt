/*
 * Assembles the push messages feature: an anonymous PushMessagesDependencies wraps the context,
 * ConfigSnapshot and the auth and environment adapters, PushMessagesComponent.create consumes it,
 * and PushMessageStreams and PushMessagesSyncer are taken from that component. Nothing is scoped,
 * so each request for streams or syncer builds a new component.
 */
package uz.uzum.tezkor.courier.di.application

import android.content.Context
import dagger.Module
import dagger.Provides
import app.push.di.PushMessageStreams
import app.push.di.PushMessagesComponent
import app.push.di.PushMessagesDependencies
import app.push.di.PushMessagesSyncer
import app.courier.home.ConfigSnapshot

@Module
internal class PushMessagesApplicationModule {

    @Provides
    fun createPushMessagesDependencies(
        context: Context,
        configRepository: ConfigSnapshot,
        pushMessagesAuthRepository: PushMessagesAuthAdapter,
        pushMessagesEnvironmentRepository: PushMessagesEnvironmentAdapter,
    ): PushMessagesDependencies = object : PushMessagesDependencies {
        // The auth adapter, so the push feature reads the logged-in flow through this.
        override val messagesFlowSource: PushMessagesAuthAdapter = pushMessagesAuthRepository
        override val applicationContext: Context = context
        // Filled with ConfigSnapshot despite the name dispatcherProvider; the value assigned sets
        // the wiring.
        override val dispatcherProvider: ConfigSnapshot = configRepository
        override val environmentProvider: PushMessagesEnvironmentAdapter =
            pushMessagesEnvironmentRepository
    }

    @Provides
    fun providePushMessagesApplicationPlugin(
        pushMessagesApplicationDependencies: PushMessagesDependencies,
    ): PushMessagesComponent = PushMessagesComponent.create(pushMessagesApplicationDependencies)

    @Provides
    fun providePushMessagesRepository(
        pushMessagesApplicationPlugin: PushMessagesComponent,
    ): PushMessageStreams = pushMessagesApplicationPlugin.getStreams()

    @Provides
    fun providePushMessagesConfig(
        pushMessagesApplicationPlugin: PushMessagesComponent,
    ): PushMessagesSyncer = pushMessagesApplicationPlugin.getSyncer()
}
