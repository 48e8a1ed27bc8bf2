/*
 * Declares the application-wide pieces of the debug plugin, each read through its own accessor,
 * together with the context they are built with.
 */
package debug

import android.content.Context
import app.provider.LazyComponentProvider
import uz.uzum.tezkor.courier.debug.DebugRudderStackConfig

/** The debug plugin's application-wide parts. */
abstract class DebugApplicationPlugin {
    abstract val context: Context
    abstract fun installIdProvider(): DebugLogsRepository
    abstract fun noOpConfig(): DebugNetworkInterceptor
    abstract fun rudderStackConfig(): DebugRudderStackConfig
    abstract fun nullSettingProvider(): DebugSettingsRepository
    abstract fun emptySetProvider(): DebugFeatureFlags
    abstract fun nullLongProvider(): DebugFirebaseConfig

    companion object {
        /**
         * Builds the plugin as a LazyComponentProvider over the given context.
         */
        fun create(context: Context, dependencies: DebugApplicationPluginDependencies): DebugApplicationPlugin =
            LazyComponentProvider(context)
    }
}
