/*
 * Lists what the support chat plugin needs from the application: a context, config, the couriers
 * API, and adapters for log-in state and push messages.
 */
package supportchat

import android.content.Context
import app.courier.home.ConfigSnapshot
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi

/** What the application hands the support chat plugin. */
interface SupportChatApplicationDependencies {
    val androidContext: Context
    val configRepository: ConfigSnapshot
    val logisticsCouriersApi: LogisticsCouriersApi
    val logInRepositoryAdapter: SupportChatApplicationLogInRepository
    val remoteMessagingRepositoryAdapter: SupportChatRemoteMessagingRepository
}
