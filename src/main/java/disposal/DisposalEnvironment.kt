package disposal

import android.content.Context
import app.courier.api.CourierOrdersApi
import app.courier.home.ConfigSnapshot
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi

/**
 * What the disposal screen (DisposalModule) takes from the activity; the activity's
 * DisposalModule.provideDisposalDependencies builds it.
 */
interface DisposalEnvironment {
    val applicationContext: Context
    val disposalNavigator: DisposalNavigator
    val analyticsReporter: AnalyticsEventSink
    val configRepository: ConfigSnapshot
    val applicationIdInfo: ApplicationIdInfo
    val logisticsOrdersApi: CourierOrdersApi
    val logisticsCouriersApi: LogisticsCouriersApi
}

/** The same dependencies under the name the Dagger factory (ProvideDisposalServiceFactory) gives them. */
typealias DisposalService = DisposalEnvironment
