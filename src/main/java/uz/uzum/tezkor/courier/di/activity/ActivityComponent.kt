/*
 * Builds the Dagger graph for one activity on top of ApplicationComponent. Its factory takes the
 * application component plus two runtime values, a LongValue and a DialogFragmentViewModel, which
 * then become injectable anywhere in this graph. The activity reads what it needs through the
 * provision properties below. The annotation lists no modules, so Dagger must resolve each
 * property type from ApplicationComponent's exposed members, an @Inject constructor or one of the
 * two bound instances, and fails the build otherwise.
 */
package uz.uzum.tezkor.courier.di.activity

import belsaria.BelsaRiaPromoDependencies
import belsaria.BelsaRiaTrackingDependencies
import app.balance.screen.BalanceScreenComponent
import app.courier.component.CourierComponent
import dagger.BindsInstance
import dagger.Component
import app.resources4.NavigationComponent
import logging.LoggingStore
import logistics.LogisticsCouriersApiProvider
import notifications.NotificationsFeature
import orders.di.OrdersFeatureDependencies
import fentenor.FenteNorComponent
import securestorage.SecureStorage
import session.SessionStore
import app.courier.settings.ExternalAppLaunchRequestInteractor
import app.shift.offer.ShiftOfferComponent
import shiftschedule.ShiftScheduleDependencies
import shiftselection.ShiftSelectionPluginDependencies
import supportchat.SupportChatComponentDependencies
import courier.analytics.CourierDependencies
import uz.uzum.tezkor.courier.MainViewModel
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpDependencies
import uz.uzum.tezkor.courier.di.application.ApplicationComponent
import uz.uzum.tezkor.courier.domain.ActivityScopedTasks
import uz.uzum.tezkor.courier.domain.KeepAppAliveStartModeConfig
import uz.uzum.tezkor.courier.domain.LongValue
import uz.uzum.tezkor.courier.navigation.AppNavigatorImpl
import uz.uzum.tezkor.courier.navigation.DialogFragmentViewModel
import uz.uzum.tezkor.courier.navigation.NavigationManager
import uz.uzum.tezkor.courier.navigation.NavigationTabBarModeRepository
import uz.uzum.tezkor.courier.shift_selection.ShiftSelectionDependencies

/**
 * Bindings marked with this scope are created once per ActivityComponent instance and live as long
 * as that instance does.
 */
@ActivityScope
@Component(dependencies = [ApplicationComponent::class])
internal interface ActivityComponent {

    /**
     * Property names here do not follow their types: ordersDomain returns
     * KeepAppAliveStartModeConfig and ratingFeature returns BalanceScreenComponent, for example.
     * Look a binding up by its type, not its name.
     */
    val activitySession: OrdersFeatureDependencies
    val sessionStore: SessionStore
    val ordersDomain: KeepAppAliveStartModeConfig
    val paymentsFeature: LogisticsCouriersApiProvider
    val notificationsFeature: NotificationsFeature
    val deliveryFeature: BelsaRiaTrackingDependencies
    val profileFeature: ShiftOfferComponent
    val secureStorage: SecureStorage
    val balanceTopUpFeature: BalanceTopUpDependencies
    val shiftFeature: ShiftScheduleDependencies
    val timerFeature: BelsaRiaPromoDependencies
    val dialogFeature: ExternalAppLaunchRequestInteractor
    val bannerFeature: CourierComponent
    val ratingFeature: BalanceScreenComponent
    val analyticsReporter: AnalyticsEventSink
    val analyticsStore: FenteNorComponent
    val navigationManager: NavigationManager
    val navigationTabBarRepository: NavigationTabBarModeRepository
    val activityScopedTasks: ActivityScopedTasks
    val loggingStore: LoggingStore
    val mainViewModel: MainViewModel
    val navigationStateHolder: AppNavigatorImpl
    val shiftSelectionComponent: ShiftSelectionDependencies
    val shiftSelectionDependencies: ShiftSelectionPluginDependencies
    val supportChatPluginProvider: SupportChatComponentDependencies
    val configRepository: NavigationComponent
    val screenRouter: CourierDependencies

    /**
     * Dagger generates the implementation. Each create call yields a new component, and with it a
     * new set of activity-scoped objects.
     */
    @Component.Factory
    interface Factory {

        fun create(
            applicationComponent: ApplicationComponent,
            @BindsInstance activitySession: LongValue,
            @BindsInstance dialogFragmentRequestRepository: DialogFragmentViewModel
        ): ActivityComponent

    }

    // Members MainActivity hands to the screens it hosts (appended by s5-appg).
    val authDependencies: auth.AuthActivityDependenciesApi
    val navigatorHolder: com.github.terrakok.cicerone.NavigatorHolder
    val disposalDependencies: disposal.DisposalEnvironment
    val payoutsDependencies: payouts.PayoutsComponentDependencies
    val shiftSelectionV2Dependencies: di.ShiftSelectionV2ScreenDependencies

}
