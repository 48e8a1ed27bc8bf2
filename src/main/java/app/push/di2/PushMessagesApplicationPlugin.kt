/*
 * Assembles the push-messages component. An initializer is built from the supplied context,
 * dispatchers, message source and environment, scoped tasks are driven by that initializer, and
 * one repository is created. The same repository object serves as both the streams and the
 * repository, and the scoped tasks serve as the syncer, so every caller of a given plugin shares
 * these instances.
 */
package app.push.di2

import app.push.di.PushMessageStreams
import app.push.di.PushMessagesComponent
import app.push.di.PushMessagesDependencies
import app.push.di.PushMessagesSyncer
import uz.uzum.tezkor.push_messages.domain.PushMessagesInitializer
import uz.uzum.tezkor.push_messages.domain.PushMessagesRepositoryImpl
import uz.uzum.tezkor.push_messages.domain.PushMessagesScopedTasksImpl

class PushMessagesApplicationPlugin(
    dependencies: PushMessagesDependencies
) : PushMessagesComponent() {
    private val initializer: PushMessagesInitializer
    private val repository: PushMessagesRepositoryImpl
    private val scopedTasks: PushMessagesScopedTasksImpl

    init {
        initializer =
            PushMessagesInitializer(
                dependencies.applicationContext,
                dependencies.dispatcherProvider,
                dependencies.messagesFlowSource,
                dependencies.environmentProvider
            )
        // Takes the initializer, so this assignment must come after it.
        scopedTasks = PushMessagesScopedTasksImpl(initializer)
        repository = PushMessagesRepositoryImpl()
    }

    override fun getStreams(): PushMessageStreams = repository
    override fun getRepository(): PushMessagesRepositoryImpl = repository
    override fun getSyncer(): PushMessagesSyncer = scopedTasks
}
