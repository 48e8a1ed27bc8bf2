/*
 * Wires the debug tools for an activity. DebugActivityDependencies are built from the Retrofit
 * instance, an OtpRequestHandler and DebugBaseUrlRepositoryImpl. DebugActivityPlugin.create joins
 * those with the application-level DebugApplicationPlugin. The feature, plugin-provider and
 * SmsRetrieverController bindings are all read from a plugin obtained through the first provider.
 */
package uz.uzum.tezkor.courier.di.activity

import dagger.Module
import dagger.Provides
import debug.DebugActivityDependencies
import debug.DebugActivityFeature
import debug.DebugActivityPlugin
import debug.DebugActivityPluginProvider
import debug.DebugApplicationPlugin
import retrofit2.Retrofit
import app.resources6.SmsRetrieverController

@Module
class DebugActivityModule {

    /**
     * The activity component keeps the one instance made here for each activity, so the feature,
     * provider and controls providers below share it.
     */
    @Provides
    fun provideDebugActivityPlugin(
        debugApplicationPlugin: DebugApplicationPlugin,
        dependencies: DebugActivityDependencies
    ): DebugActivityPlugin {
        return DebugActivityPlugin.create(debugApplicationPlugin, dependencies)
    }

    /**
     * The repository arguments keep their concrete types, OtpRequestHandler and
     * DebugBaseUrlRepositoryImpl, so the graph must be able to supply those exact classes.
     */
    @Provides
    fun provideDebugDependencies(
        retrofit: Retrofit,
        debugOtpRequestsRepository: OtpRequestHandler,
        debugSelectedBaseUrlRepository: DebugBaseUrlRepositoryImpl
    ): DebugActivityDependencies {
        return DebugApplicationDependencies(
            retrofit = retrofit,
            debugOtpRequestsRepository = debugOtpRequestsRepository,
            debugSelectedBaseUrlRepository = debugSelectedBaseUrlRepository
        )
    }

    @Provides
    fun provideDebugActivityFeature(debugActivityPlugin: DebugActivityPlugin): DebugActivityFeature {
        // Code that asks for DebugActivityFeature receives the plugin's feature() result, not the
        // plugin itself.
        return debugActivityPlugin.feature()
    }

    @Provides
    fun provideDebugActivityPluginProvider(
        debugActivityPlugin: DebugActivityPlugin
    ): DebugActivityPluginProvider {
        // The wrapper adds no behaviour; it only presents the plugin under the
        // DebugActivityPluginProvider type.
        return DebugActivityPluginWrapper(debugActivityPlugin = debugActivityPlugin)
    }

    /**
     * Code asking for SmsRetrieverController receives the debug plugin's controls() object.
     */
    @Provides
    fun provideDebugActivityControls(debugActivityPlugin: DebugActivityPlugin): SmsRetrieverController {
        return debugActivityPlugin.controls()
    }

    /**
     * Private, so callers see only the DebugActivityDependencies interface, never these fields.
     */
    private class DebugApplicationDependencies(
        private val retrofit: Retrofit,
        private val debugOtpRequestsRepository: OtpRequestHandler,
        private val debugSelectedBaseUrlRepository: DebugBaseUrlRepositoryImpl
    ) : DebugActivityDependencies

    private class DebugActivityPluginWrapper(
        private val debugActivityPlugin: DebugActivityPlugin
    ) : DebugActivityPluginProvider

}
