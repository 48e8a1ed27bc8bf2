/*
 * Wires the in-app update feature in three steps. A dependency object wraps the config snapshot
 * and analytics sink, InAppUpdatePlugin.create builds the plugin from it, and the controller
 * binding is read from that plugin's controller property. With no scope annotations, each
 * controller request runs create again on a fresh dependency object.
 */
package uz.uzum.tezkor.courier.di.activity

import app.courier.home.ConfigSnapshot
import dagger.Module
import dagger.Provides
import inappupdate.InAppUpdateController
import inappupdate.InAppUpdateDependencies
import inappupdate.InAppUpdatePlugin
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

@Module
class InAppUpdateModule {

    @Provides
    fun provideInAppUpdatePlugin(dependencies: InAppUpdateDependencies): InAppUpdatePlugin =
        InAppUpdatePlugin.create(dependencies)

    @Provides
    fun provideInAppUpdateDependencies(
        configRepository: ConfigSnapshot,
        analyticsReporter: AnalyticsEventSink,
    ): InAppUpdateDependencies = object : InAppUpdateDependencies {
        override val configRepository: ConfigSnapshot = configRepository
        override val analyticsReporter: uz.uzum.tezkor.courier.analytics.AnalyticsEventSink =
            analyticsReporter
    }

    @Provides
    fun provideInAppUpdateController(inAppUpdateActivityPlugin: InAppUpdatePlugin): InAppUpdateController =
        inAppUpdateActivityPlugin.controller
}
