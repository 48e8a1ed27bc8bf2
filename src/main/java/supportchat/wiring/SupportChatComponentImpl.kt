/*
 * Adapts a SupportChatApplicationPlugin to SupportChatComponent by forwarding its authenticator,
 * chat events and initialization interactor. It keeps its own launcher instance instead of the
 * plugin's supportChatLauncher.
 */
package supportchat.wiring

import app.support.SupportChatLauncherImpl
import supportchat.SupportChatLauncher
import supportchat.SupportChatApplicationPlugin
import supportchat.SupportChatComponent

class SupportChatComponentImpl(
    private val plugin: SupportChatApplicationPlugin,
) : SupportChatComponent() {
    /**
     * Created eagerly, one per component instance. launcher() always returns it.
     */
    private val pluginState = SupportChatLauncherImpl()

    /**
     * Each getter reads the plugin property on every call rather than caching it.
     */
    override fun getChatSettings() = plugin.authenticator

    override fun getChatEvents() = plugin.chatEvents

    override fun getInitializationInteractor() = plugin.initializationInteractor

    override fun launcher(): SupportChatLauncher = pluginState
}
