/*
 * Exposes two hot streams: incoming push messages relayed through emitEvent, and the messaging
 * token. The token stream starts eagerly in GlobalScope when the object is built. It first fetches
 * the current Firebase token, then relays each token passed to emitToken, and it replays the
 * latest one to each new collector of statusFlow.
 */
package uz.uzum.tezkor.push_messages.domain

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.tasks.await
import logging.Logger
import app.push.di.PushMessage
import app.push.di.PushMessageStreams

class PushMessagesRepositoryImpl : PushMessageStreams {

    private val logger =
        Logger.FACTORY.create("PushMessagesRepository")

    /**
     * This flow has no replay and no buffer, so emitEvent suspends until every current collector
     * takes the event, and an event emitted with no collector is dropped.
     */
    private val events = MutableSharedFlow<PushMessage>()

    /**
     * Replay of one keeps a token emitted while the initial fetch is still pending, so it follows
     * the fetched token instead of being lost. Only the latest such token is kept.
     */
    private val tokens = MutableSharedFlow<String>(replay = 1)

    // Emits the current FCM token first, then every token pushed through emitToken.
    private val token = tokens
        .onStart {
            // A failed fetch is logged and swallowed, so the stream still relays later tokens from
            // emitToken.
            try {
                val token =
                    FirebaseMessaging.getInstance().token.await()
                emit(token)
            } catch (e: Exception) {
                logger.logThrowable(e)
            }
        }
        .shareIn(GlobalScope, SharingStarted.Eagerly, 1)

    override val messageFlow: Flow<PushMessage>
        get() = events

    override val statusFlow: Flow<String>
        get() = token

    suspend fun emitToken(newToken: String) {
        tokens.emit(newToken)
    }

    suspend fun emitEvent(event: PushMessage) {
        events.emit(event)
    }
}
