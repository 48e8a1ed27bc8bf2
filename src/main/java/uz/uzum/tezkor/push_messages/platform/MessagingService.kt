/*
 * Receives Firebase Cloud Messaging callbacks and forwards each message and each new token to a
 * MessagingServiceModel taken from the shared PushMessagesComponent. The component and model are
 * built on the first callback, not with the service. Any exception from them is logged, not thrown
 * back to the service.
 */
package uz.uzum.tezkor.push_messages.platform

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import logging.Logger
import app.push.di.PushMessagesComponent
import app.push.di2.MessagingServiceHolder
import uz.uzum.tezkor.push_messages.domain.MessagingServiceModel

class MessagingService : FirebaseMessagingService() {

    private val logger =
        Logger.FACTORY.create("MessagingService")

    /**
     * Built lazily, so PushMessagesComponent.getInstance runs inside the first callback's try
     * block.
     */
    private val component by lazy {
        MessagingServiceHolder(
            PushMessagesComponent.getInstance()
        )
    }

    private val serviceModel: MessagingServiceModel by lazy {
        component.messagingService
    }

    /**
     * The catch also covers a failure while creating the lazy model.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            serviceModel.onMessageReceived(remoteMessage)
        } catch (e: Exception) {
            logger.logThrowable(e)
        }
    }

    override fun onNewToken(newToken: String) {
        try {
            serviceModel.onNewToken(newToken)
        } catch (e: Exception) {
            logger.logThrowable(e)
        }
    }
}
