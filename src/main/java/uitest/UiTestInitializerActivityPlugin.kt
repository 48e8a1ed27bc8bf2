package uitest

import uz.uzum.tezkor.courier.external_apps.ExternalAppsLauncherInterceptor

/**
 * The UI-test plugin's activity part. This build is no UI-test build (see
 * UiTestInitializerApplicationPlugin): it has no start handlers, lets every external app open and
 * leaves permissions to the system.
 */
abstract class UiTestInitializerActivityPlugin {
    abstract fun getInitializer(): UiTestInitializer
    abstract fun getExternalAppsLauncherInterceptor(): UiTestExternalAppsLauncherInterceptor
    abstract fun getPermissionsDebugConfig(): UiTestPermissionsDebugConfig
    abstract fun getHandlers(): UiTestHandlers

    companion object {
        fun create(
            applicationPlugin: UiTestInitializerApplicationPlugin,
            dependencies: UiTestActivityDependenciesApi,
        ): UiTestInitializerActivityPlugin = object : UiTestInitializerActivityPlugin() {
            override fun getInitializer() = applicationPlugin.uiTestInitializer
            override fun getExternalAppsLauncherInterceptor() = object : UiTestExternalAppsLauncherInterceptor {
                override fun intercept(request: app.courier.settings.ExternalAppRequest, activity: androidx.appcompat.app.AppCompatActivity) =
                    ExternalAppsLauncherInterceptor.InterceptResult.Ignored
            }
            override fun getPermissionsDebugConfig() = object : UiTestPermissionsDebugConfig {
                override fun checkIds(ids: List<String>): Boolean? = null
            }
            override fun getHandlers() = UiTestHandlers(emptyList())
        }
    }
}
