/*
 * Single-method provider returning a PushMessagesEnvironment each time it is called.
 */
package app.push.di

import uz.uzum.tezkor.push_messages.PushMessagesEnvironment

public interface PushMessagesEnvironmentProvider {
    public fun getEnvironment(): PushMessagesEnvironment
}
