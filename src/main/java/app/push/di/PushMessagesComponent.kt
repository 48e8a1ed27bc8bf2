/*
 * Abstract access point to push streams, repository and syncer. The companion keeps the last
 * component made by create(), so create() must run before getInstance().
 */
package app.push.di

import app.push.di2.PushMessagesApplicationPlugin
import uz.uzum.tezkor.push_messages.domain.PushMessagesRepositoryImpl

public abstract class PushMessagesComponent {
    public abstract fun getStreams(): PushMessageStreams
    public abstract fun getRepository(): PushMessagesRepositoryImpl
    public abstract fun getSyncer(): PushMessagesSyncer

    public companion object PushMessagesComponentProvider {
        private var component: PushMessagesComponent? = null
        public fun create(dependencies: PushMessagesDependencies): PushMessagesComponent {
            val impl = PushMessagesApplicationPlugin(dependencies)
            component = impl

            return impl
        }

        /**
         * Throws NullPointerException if create() has not been called yet.
         */
        public fun getInstance(): PushMessagesComponent = component!!
    }
}
