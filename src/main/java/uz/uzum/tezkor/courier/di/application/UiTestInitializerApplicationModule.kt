/*
 * Supplies the UI test initializer. DoubleConfigDebugSettingsImpl is re-exposed as
 * DoubleConfigDebugSettings, wrapped in a private dependencies object and passed to the plugin
 * factory, and the plugin's uiTestInitializer is handed out. Resolving UiTestInitializer therefore
 * pulls in that whole chain, in that order.
 */
package uz.uzum.tezkor.courier.di.application

import dagger.Module
import dagger.Provides
import config.DoubleConfigDebugSettings
import uitest.UiTestInitializer
import uitest.UiTestInitializerApplicationDependencies
import uitest.UiTestInitializerApplicationPlugin
import uz.uzum.tezkor.courier.domain.DoubleConfigDebugSettingsImpl

@Module
class UiTestInitializerApplicationModule {

    /**
     * Depends on the plugin, so a request for the initializer causes the plugin to be created
     * first.
     */
    @Provides
    fun provideUiTestInitializer(uiTestInitializerApplicationPlugin: UiTestInitializerApplicationPlugin): UiTestInitializer {
        return uiTestInitializerApplicationPlugin.uiTestInitializer
    }

    @Provides
    fun createUiTestInitializerApplicationPlugin(
        uiTestInitializerApplicationDependencies: UiTestInitializerApplicationDependencies
    ): UiTestInitializerApplicationPlugin {
        return UiTestInitializerApplicationPlugin.createUiTestInitializerApplicationPlugin(
            dependencies = uiTestInitializerApplicationDependencies
        )
    }

    /**
     * Binds the concrete settings class to its interface, so the dependencies provider can request
     * the interface.
     */
    @Provides
    fun bindDebugSettingsRepository(impl: DoubleConfigDebugSettingsImpl): DoubleConfigDebugSettings {
        return impl
    }

    @Provides
    fun provideUiTestInitializerDependencies(
        uiTestInitializerDebugSettingsRepository: DoubleConfigDebugSettings
    ): UiTestInitializerApplicationDependencies {
        return UiTestInitializerDependenciesImpl(
            doubleConfigDebugSettings = uiTestInitializerDebugSettingsRepository,
        )
    }

    /**
     * Private holder of the one settings dependency; only provideUiTestInitializerDependencies
     * constructs it.
     */
    private class UiTestInitializerDependenciesImpl(
        val doubleConfigDebugSettings: DoubleConfigDebugSettings,
    ) : UiTestInitializerApplicationDependencies
}
