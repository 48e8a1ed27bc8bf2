/*
 * Supplies the disposal feature's DisposalEnvironment by gathering the context, navigator,
 * analytics sink, config snapshot, application id info and two network APIs into one object.
 * Dagger calls the companion's @Provides function, which passes each argument unchanged into a
 * private holder class.
 */
package uz.uzum.tezkor.courier.di.activity

import android.content.Context
import app.courier.home.ConfigSnapshot
import dagger.Module
import dagger.Provides
import disposal.ApplicationIdInfo
import disposal.DisposalEnvironment
import disposal.DisposalNavigator
import app.courier.api.CourierOrdersApi
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi

@Module
interface DisposalModule {

    companion object {
        @Provides
        fun provideDisposalDependencies(
            applicationContext: Context,
            disposalNavigator: DisposalNavigator,
            analyticsReporter: AnalyticsEventSink,
            configRepository: ConfigSnapshot,
            applicationIdInfo: ApplicationIdInfo,
            logisticsOrdersApi: CourierOrdersApi,
            logisticsCouriersApi: LogisticsCouriersApi,
        ): DisposalEnvironment = DisposalDependencies(
            applicationContext = applicationContext,
            disposalNavigator = disposalNavigator,
            analyticsReporter = analyticsReporter,
            configRepository = configRepository,
            applicationIdInfo = applicationIdInfo,
            logisticsOrdersApi = logisticsOrdersApi,
            logisticsCouriersApi = logisticsCouriersApi
        )

        /**
         * Plain holder in which each DisposalEnvironment property returns the constructor argument
         * of the same name, with no checks or transformation.
         */
        private class DisposalDependencies(
            override val applicationContext: Context,
            override val disposalNavigator: DisposalNavigator,
            override val analyticsReporter: AnalyticsEventSink,
            override val configRepository: ConfigSnapshot,
            override val applicationIdInfo: ApplicationIdInfo,
            override val logisticsOrdersApi: CourierOrdersApi,
            override val logisticsCouriersApi: LogisticsCouriersApi
        ) : DisposalEnvironment
    }
}
