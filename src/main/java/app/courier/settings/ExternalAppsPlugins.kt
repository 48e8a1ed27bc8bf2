/*
 * Two scopes for the external apps feature. An application-scoped plugin owns the launch request
 * holder, so requests live beyond any one activity. An activity plugin is built from that
 * application plugin and the activity's dependencies, and it exposes the launchers and the
 * interactor the screens use.
 */
package app.courier.settings

import android.content.Context
import config.ConfigRepository
import courier.externalapps.ExternalAppsComponent
import courier.externalapps.ExternalAppsPlugin
import uz.uzum.tezkor.courier.external_apps.ExternalAppsLauncherInterceptor
import uz.uzum.tezkor.courier.external_apps.impl.ExternalAppLaunchRequestHolder

/** Application scope of the external apps: the requests outlive any one activity. */
abstract class ExternalAppsApplicationPlugin {
    /**
     * Internal, so only this module reaches the holder.
     */
    internal abstract fun launchRequestHolder(): ExternalAppLaunchRequestHolder

    companion object {
        fun create(): ExternalAppsApplicationPlugin = ExternalAppsPlugin()
    }
}

interface ExternalAppsDependencies {
    val context: Context
    val launcherInterceptor: ExternalAppsLauncherInterceptor
    val configRepository: ConfigRepository
}

/** Activity scope of the external apps: the launchers the screens use. */
abstract class ExternalAppsActivityPlugin {
    abstract val launchRequestInteractor: ExternalAppLaunchRequestInteractor
    abstract val externalAppLauncher: ExternalAppLauncher
    abstract val dialerLauncher: DialerLauncher
    abstract val mapLauncher: MapLauncher
    abstract val analytics: ExternalAppsAnalytics
    abstract val urlLauncher: UrlLauncher
    abstract val translatorLauncher: TranslatorLauncher

    companion object {
        /**
         * Each call builds a new ExternalAppsComponent from the application plugin and
         * dependencies it is given. It needs an application plugin made by
         * ExternalAppsApplicationPlugin.create.
         */
        fun create(
            plugin: ExternalAppsApplicationPlugin,
            dependencies: ExternalAppsDependencies,
        ): ExternalAppsActivityPlugin = ExternalAppsComponent(plugin, dependencies)
    }
}
