/*
 * Groups ten collaborators behind one interface: APIs, analytics, screen text, routing, launchers,
 * flows and source tracking. A holder can then hand each one out as a read-only property.
 */
package app.balance.screen

import app.courier.api.CourierOrdersApi
import app.courier.home.ConfigSnapshot
import app.courier.settings.UrlLauncher
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.profile_screen.ProfileBelsaRiaFlowLauncher
import profile.ProfileApplicationInfo

interface BalanceScreenComponent {
    val trackingBus: ConfigSnapshot
    val analyticsTracker: AnalyticsEventSink
    val logisticsCouriersApi: LogisticsCouriersApi
    val screenTextProvider: ScreenTextProvider
    /**
     * Handles the screen's display and navigation callbacks, and also inherits
     * BalanceTopUpNavigation.
     */
    val balanceRouter: BalanceTopUpView
    val refillApi: UrlLauncher
    val dependencies: ProfileApplicationInfo
    val refillFlowLauncher: ProfileBelsaRiaFlowLauncher
    val balanceFlowProvider: BalanceFlowProvider
    val sourceTracker: SourceTracker
}
