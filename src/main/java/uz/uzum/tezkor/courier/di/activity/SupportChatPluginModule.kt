/*
 * Wraps the SupportChatComponent from the graph in a private SupportChatComponentDependencies
 * holder, which ActivityComponent exposes as supportChatPluginProvider.
 */
package uz.uzum.tezkor.courier.di.activity

import dagger.Module
import dagger.Provides
import supportchat.SupportChatComponent
import supportchat.SupportChatComponentDependencies

@Module
class SupportChatPluginModule {

    @Provides
    fun provideSupportChatPluginProvider(
        supportChatActivityPlugin: SupportChatComponent
    ): SupportChatComponentDependencies {
        return SupportChatPluginProvider(
            supportChatActivityPlugin = supportChatActivityPlugin,
        )
    }

    private class SupportChatPluginProvider(
        override val supportChatActivityPlugin: SupportChatComponent,
    ) : SupportChatComponentDependencies

}
