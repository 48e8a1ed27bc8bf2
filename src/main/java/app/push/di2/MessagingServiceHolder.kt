/*
 * Creates the messaging service model from the component's repository on first access, then
 * returns that same instance on every later access.
 */
package app.push.di2

import app.push.di.PushMessagesComponent
import uz.uzum.tezkor.push_messages.domain.MessagingServiceModel

class MessagingServiceHolder(private val applicationPlugin: PushMessagesComponent) {
    /**
     * Kotlin's default lazy synchronizes initialization, so concurrent first reads get one shared
     * instance.
     */
    private val messagingServiceLazy = lazy {
        MessagingServiceModel(applicationPlugin.getRepository())
    }

    private fun resolveMessagingService(): MessagingServiceModel =
        messagingServiceLazy.value

    val messagingService: MessagingServiceModel
        get() = resolveMessagingService()
}
