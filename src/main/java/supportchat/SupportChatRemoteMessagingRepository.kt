package supportchat

import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.Flow

/** The app's push messages and push token, as the support chat uses them. */
interface SupportChatRemoteMessagingRepository {
    fun observeRemoteMessages(): Flow<RemoteMessage>
    fun getPushToken(): Flow<String>
}
