/*
 * Wires the UI test plugin into the activity graph. An activity plugin is created from the
 * application plugin and a dependencies object built from the context, the auth handler and the
 * base URL provider. The initializer, the external apps interceptor and the permissions debug
 * config are then each read from that plugin, so all three depend on the plugin being built first.
 * The base URL and navigator bindings only narrow concrete classes to their interfaces.
 */
package uz.uzum.tezkor.courier.di.activity

import android.content.Context
import uitest.BaseUrlProvider
import uitest.UiTestActivityDependenciesApi
import uitest.UiTestExternalAppsLauncherInterceptor
import uitest.UiTestInitializer
import uitest.UiTestInitializerActivityPlugin
import uitest.UiTestInitializerApplicationPlugin
import uitest.UiTestNavigator
import uitest.UiTestPermissionsDebugConfig
import uz.uzum.tezkor.courier.domain.BaseUrlProviderImpl
import dagger.Module

@Module
class UiTestModule {

    /**
     * AuthHandler has no import, so it resolves to a type in this package.
     */
    fun provideUiTestActivityDependencies(
        applicationContext: Context,
        uiTestAuthRepository: AuthHandler,
        uiTestConfigRepository: BaseUrlProvider
    ): UiTestActivityDependenciesApi {
        return object : UiTestActivityDependenciesApi {
            val applicationContext: Context = applicationContext
            val uiTestAuthRepository: AuthHandler = uiTestAuthRepository
            val uiTestConfigRepository: BaseUrlProvider = uiTestConfigRepository
        }
    }

    fun provideUiTestInitializer(uiTestInitializerActivityPlugin: UiTestInitializerActivityPlugin): UiTestInitializer = uiTestInitializerActivityPlugin.getInitializer()

    fun provideUiTestConfig(impl: BaseUrlProviderImpl): BaseUrlProvider = impl

    fun provideUiTestEvents(uiTestInitializerActivityPlugin: UiTestInitializerActivityPlugin): UiTestExternalAppsLauncherInterceptor = uiTestInitializerActivityPlugin.getExternalAppsLauncherInterceptor()

    /**
     * Builds the plugin through its create factory. The dependencies object it receives comes from
     * provideUiTestActivityDependencies, which in turn needs the BaseUrlProvider bound by
     * provideUiTestConfig.
     */
    fun provideUiTestActivityPlugin(
        uiTestInitializerApplicationPlugin: UiTestInitializerApplicationPlugin,
        uiTestInitializerActivityDependencies: UiTestActivityDependenciesApi
    ): UiTestInitializerActivityPlugin = UiTestInitializerActivityPlugin.create(uiTestInitializerApplicationPlugin, uiTestInitializerActivityDependencies)

    fun provideUiTestAdapter(adapter: UiTestEntryPointAdapter): UiTestNavigator = adapter

    /**
     * This config is the type PermissionsDebugAdapter delegates its ID checks to.
     */
    fun provideUiTestPermissions(uiTestInitializerActivityPlugin: UiTestInitializerActivityPlugin): UiTestPermissionsDebugConfig = uiTestInitializerActivityPlugin.getPermissionsDebugConfig()
}
