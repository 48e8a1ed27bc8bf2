/*
 * Supplies six default components to the debug plugin, each created on the first call of its
 * getter and then returned unchanged on later calls; lazy's default mode synchronizes that first
 * creation across threads. The rudder stack config and null-setting provider take the plugin's
 * context; the others take no arguments.
 */
package app.provider

import app.defaults.DebugRudderStackConfigImpl
import app.defaults.DefaultNoOpConfig
import app.defaults.EmptySetProvider
import app.defaults.InstallIdProvider
import app.defaults.NullLongProvider
import app.defaults.NullSettingProvider
import android.content.Context
import debug.DebugApplicationPlugin

class LazyComponentProvider(override val context: Context) : DebugApplicationPlugin() {
    
    override fun installIdProvider(): InstallIdProvider {
        return registry
    }
    
    override fun noOpConfig(): DefaultNoOpConfig {
        return endpoint
    }
    
    override fun rudderStackConfig(): DebugRudderStackConfigImpl {
        return processor
    }
    
    override fun nullSettingProvider(): NullSettingProvider {
        return gateway
    }
    
    override fun emptySetProvider(): EmptySetProvider {
        return cache
    }
    
    override fun nullLongProvider(): NullLongProvider {
        return session
    }
    
    /**
     * Declaring these below the getters works because each create call waits until its getter
     * first runs, after construction.
     */
    private val registry by lazy { createRegistry() }
    private val endpoint by lazy { createEndpoint() }
    private val processor by lazy { createProcessor() }
    private val gateway by lazy { createGateway() }
    private val cache by lazy { createCache() }
    private val session by lazy { createSession() }
    
    private fun createRegistry() = InstallIdProvider()
    private fun createEndpoint() = DefaultNoOpConfig()
    private fun createProcessor() = DebugRudderStackConfigImpl(context)
    private fun createGateway() = NullSettingProvider(context)
    private fun createCache() = EmptySetProvider()
    private fun createSession() = NullLongProvider()
}
