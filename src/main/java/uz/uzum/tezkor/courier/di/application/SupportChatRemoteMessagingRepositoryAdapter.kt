package uz.uzum.tezkor.courier.di.application

import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import app.push.di.PushMessage
import app.push.di.PushMessageStreams
import supportchat.SupportChatRemoteMessagingRepository

class SupportChatRemoteMessagingRepositoryAdapter(
	private val pushMessagesRepository: PushMessageStreams,
) : SupportChatRemoteMessagingRepository {

	/**
	 * The when is an expression, so adding a PushMessage subtype fails compilation until it is
	 * mapped here. Anything mapped to null, including OrderOffer, is dropped by mapNotNull.
	 */
	override fun observeRemoteMessages(): Flow<RemoteMessage> =
		pushMessagesRepository.messageFlow.mapNotNull { pushMessage ->
			when (pushMessage) {
				null, is PushMessage.OrderOffer -> null
				is PushMessage.Received -> pushMessage.remoteMessage
			}
		}

	/**
	 * The push token; nulls are dropped.
	 */
	override fun getPushToken(): Flow<String> = pushMessagesRepository.statusFlow.filterNotNull()
}
