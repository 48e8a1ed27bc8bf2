/*
 * Builds a SupportChatComponent from the application-level SupportChatApplicationPlugin and
 * exposes that component's launcher as SupportChatLauncher.
 */
package uz.uzum.tezkor.courier.di.activity

import dagger.Module
import dagger.Provides
import supportchat.SupportChatApplicationPlugin
import supportchat.SupportChatComponent
import supportchat.SupportChatLauncher

@Module
class SupportChatActivityModule {

    @Provides
    fun createSupportChatActivityPlugin(
        supportChatApplicationPlugin: SupportChatApplicationPlugin,
    ): SupportChatComponent {
        return SupportChatComponent.create(
            supportChatApplicationPlugin = supportChatApplicationPlugin
        )
    }

    /**
     * Neither method is scoped, so each launcher request obtains a freshly created component from
     * the provider above.
     */
    @Provides
    fun provideSupportChatFeature(
        supportChatActivityPlugin: SupportChatComponent
    ): SupportChatLauncher {
        return supportChatActivityPlugin.launcher()
    }

}
