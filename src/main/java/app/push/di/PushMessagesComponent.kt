package app.push.di

import app.push.di2.PushMessagesApplicationPlugin
import uz.uzum.tezkor.push_messages.domain.PushMessagesRepositoryImpl

public abstract class PushMessagesComponent {
    public abstract val streams: PushMessageStreams
    public abstract val repository: PushMessagesRepositoryImpl
    public abstract val syncer: PushMessagesSyncer

    public companion object PushMessagesComponentProvider {
        private var component: PushMessagesComponent? = null
        /**
         * Overwrites any stored component, so the latest create() call wins.
         */
        public fun create(dependencies: PushMessagesDependencies): PushMessagesComponent {
            val impl = PushMessagesApplicationPlugin(impl = dependencies)
            component = impl

            return impl
        }

        /**
         * Throws NullPointerException if create() has not run yet.
         */
        public fun get(): PushMessagesComponent = component!!
    }
}
