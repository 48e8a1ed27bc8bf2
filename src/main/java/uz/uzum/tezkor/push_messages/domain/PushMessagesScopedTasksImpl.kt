package uz.uzum.tezkor.push_messages.domain

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.push.di.PushMessagesSyncer

class PushMessagesScopedTasksImpl(
    private val pushMessagesInitializer: PushMessagesInitializer,
) : PushMessagesSyncer {

    override suspend fun refresh() {
        // refresh returns only after initialization finishes, and rethrows its failure.
        coroutineScope {
            launch { pushMessagesInitializer.startInitializingPushMessages() }
        }
    }
}
