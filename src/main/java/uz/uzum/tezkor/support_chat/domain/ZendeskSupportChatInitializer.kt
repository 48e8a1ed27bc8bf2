/*
 * Wraps Zendesk's callback-based startup as a suspending call. Each initialize call creates its
 * own ReplayValueFlow and hands Zendesk success and failure callbacks that emit
 * InitializerResult.Success or Failure into it. It then returns the first value; failures are
 * logged before they are emitted.
 */
package uz.uzum.tezkor.support_chat.domain

import android.content.Context
import kotlinx.coroutines.flow.first
import app.courier.logging.Logger
import uz.uzum.tezkor.common.flow.ReplayValueFlow
import zendesk.android.Zendesk
import zendesk.messaging.android.DefaultMessagingFactory

public class ZendeskSupportChatInitializer(private val context: Context) : SupportChatInitializer {

    private val logger = Logger.createLogger("SupportChatInitializer")

    private fun emitZendeskReady(
        flow: ReplayValueFlow<InitializerResult>,
        zendesk: Zendesk
    ) {
        // Runs inside a plain callback, so it uses the non-suspending tryEmit.
        flow.tryEmit(InitializerResult.Success(zendesk))
    }

    private fun emitZendeskError(
        flow: ReplayValueFlow<InitializerResult>,
        error: Throwable
    ) {
        // Errors reach the caller as a Failure value, not as a thrown exception.
        logger.logThrowable(error)
        flow.tryEmit(InitializerResult.Failure(error))
    }

    // Suspends until one of the Zendesk initialization callbacks reports a result.
    override suspend fun initialize(channelId: String): InitializerResult =
        ReplayValueFlow<InitializerResult>().let { resultFlow ->
            Zendesk.initialize(
                context,
                channelId,
                { zendesk -> emitZendeskReady(resultFlow, zendesk) },
                { error -> emitZendeskError(resultFlow, error) },
                DefaultMessagingFactory()
            )
            resultFlow
        }.first()
}
