/*
 * Builds the notification service model eagerly at construction, pairing a new Gson with the
 * component's repository.
 */
package app.push.di2

import app.push.di.PushMessagesComponent
import com.google.gson.Gson
import uz.uzum.tezkor.push_messages.domain.NotificationServiceModel

class NotificationServiceHolder(applicationPlugin: PushMessagesComponent) {
    private val gson = Gson()
    val notificationService = NotificationServiceModel(
        gson,
        applicationPlugin.getRepository()
    )
}
