/*
 * Declares the app-wide Dagger graph: a factory seeds it with the application Context,
 * ApplicationSession and CoroutineScope, and each accessor then hands out one binding, from
 * networking clients and auth to orders, push, remote config, shift and support chat pieces.
 * Several accessors return what feature components yield, such as flowSource and suspendRefresher
 * taken from the orders component by OrdersApplicationModule. The CourierScope mark means bindings
 * carrying that scope are created once per component instance, while unscoped ones are built anew
 * on each call.
 */
package uz.uzum.tezkor.courier.di.application

import android.content.Context
import auth.AuthApi
import auth.AuthFeature
import auth.AuthRepository
import auth.LoginApi
import auth.SecurePreferencesApi
import dagger.BindsInstance
import dagger.Component
import debug.DebugApplicationPlugin
import debug.DebugLogsRepository
import app.courier.settings.ExternalAppsApplicationPlugin
import kotlinx.coroutines.CoroutineScope
import orders.di.FlowSource
import orders.di.FlowWithFlag
import orders.di.OrdersApplicationComponent
import orders.di.SuspendRefresher
import app.courier.api.CourierOrdersApi
import app.courier.payment.LogisticsBillingApi
import payment.PaymentsApi
import logistics.LogisticsPhotoApi
import app.push.di.PushMessagesSyncer
import app.courier.home.ConfigFetcher
import app.courier.home.ConfigRefresher
import app.courier.home.ConfigSnapshot
import retrofit2.Retrofit
import app.shift.offer.ShiftEventFeed
import app.shift.offer.ShiftOfferLoader
import app.shift.offer.ShiftOfferPluginBase
import auth.PhoneNumberSource
import supportchat.SupportChatApplicationPlugin
import supportchat.SupportChatLauncher
import supportchat.SupportChatRepository
import app.network.translate.TranslateApi
import translate.TranslationsApi
import uitest.UiTestInitializer
import uitest.UiTestInitializerApplicationPlugin
import uz.uzum.tezkor.courier.FirebaseRudderAnalytics
import uz.uzum.tezkor.courier.analytics.AnalyticsCacheCleaner
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.domain.AppVersionProvider
import uz.uzum.tezkor.courier.domain.ApplicationSession
import uz.uzum.tezkor.courier.domain.CourierEventFlows
import uz.uzum.tezkor.courier.domain.GetSelectedBaseUrlUsecase
import uz.uzum.tezkor.courier.domain.HealthCheckScheduler
import uz.uzum.tezkor.courier.keep_app_alive.AppDependencies

@CourierScope
@Component
internal interface ApplicationComponent {
    fun shiftOfferLoader(): ShiftOfferLoader
    fun firebaseRudderAnalytics(): FirebaseRudderAnalytics
    fun loginApi(): LoginApi
    fun appVersionProvider(): AppVersionProvider
    fun externalAppsApplicationPlugin(): ExternalAppsApplicationPlugin
    fun logisticsBillingApi(): LogisticsBillingApi
    fun securePreferencesApi(): SecurePreferencesApi
    /**
     * OrdersApplicationModule-style wiring applies here too: PushMessagesApplicationModule reads
     * this syncer off a freshly created PushMessagesComponent.
     */
    fun pushMessagesSyncer(): PushMessagesSyncer
    fun translateApi(): TranslateApi
    /**
     * FlowSource, FlowWithFlag and SuspendRefresher are read off OrdersApplicationComponent
     * properties rather than built by app code.
     */
    fun flowSource(): FlowSource
    fun supportChatApplicationPlugin(): SupportChatApplicationPlugin
    fun phoneNumberSource(): PhoneNumberSource
    fun analyticsCacheCleaner(): AnalyticsCacheCleaner
    fun getSelectedBaseUrlUsecase(): GetSelectedBaseUrlUsecase
    fun paymentsApi(): PaymentsApi
    /**
     * RemoteConfigModule takes this from RemoteConfigFeature.refresher after building the feature
     * from ConfigComponents.
     */
    fun configRefresher(): ConfigRefresher
    fun healthCheckScheduler(): HealthCheckScheduler
    fun configSnapshot(): ConfigSnapshot
    /**
     * AnalyticsModule binds this type to FirebaseRudderAnalytics, so this and
     * firebaseRudderAnalytics() reach the same implementation type.
     */
    fun analyticsEventSink(): AnalyticsEventSink
    fun logisticsCouriersApi(): LogisticsCouriersApi
    /**
     * Returns the applicationContext passed to the factory's create.
     */
    fun context(): Context
    fun courierOrdersApi(): CourierOrdersApi
    fun authApi(): AuthApi
    fun authFeature(): AuthFeature
    /**
     * Fully qualified because its simple name clashes with this interface.
     */
    fun authApplicationComponent(): auth.ApplicationComponent
    /**
     * Kotlin compiles this val to a getter, which Dagger treats like the other provision methods;
     * with no import, LocationFeature resolves from this package.
     */
    val locationFeature: LocationFeature
    fun logisticsPhotoApi(): LogisticsPhotoApi
    fun debugLogsRepository(): DebugLogsRepository
    fun retrofit(): Retrofit
    /** The Gson Retrofit without auth that the sign-in APIs need. */
    fun retrofitWithoutAuth(): Retrofit
    fun translationsApi(): TranslationsApi
    fun uiTestInitializer(): UiTestInitializer
    fun flowWithFlag(): FlowWithFlag
    fun courierEventFlows(): CourierEventFlows
    fun shiftEventFeed(): ShiftEventFeed
    /**
     * An unqualified String, so the graph can hold only one plain String binding.
     */
    fun baseUrl(): String
    fun supportChatRepository(): SupportChatRepository
    fun supportChatLauncher(): SupportChatLauncher
    fun appDependencies(): AppDependencies
    fun retrofitClient(): Retrofit
    fun authRepository(): AuthRepository
    /**
     * OrdersApplicationModule builds this through OrdersApplicationComponent.create from the
     * assembled OrdersAppDependencies.
     */
    fun ordersApplicationComponent(): OrdersApplicationComponent
    fun uiTestInitializerApplicationPlugin(): UiTestInitializerApplicationPlugin
    fun debugApplicationPlugin(): DebugApplicationPlugin
    fun suspendRefresher(): SuspendRefresher
    fun configFetcher(): ConfigFetcher
    fun shiftOfferPluginBase(): ShiftOfferPluginBase

    /**
     * Dagger generates the implementation; create must run once with all three instances before
     * any accessor is usable.
     */
    @Component.Factory
    interface ApplicationComponentFactory {
        /**
         * These three instances become bindings by type. Context here is the Context every module
         * receives. A second binding of Context, ApplicationSession or CoroutineScope would clash
         * with them.
         */
        fun create(
            @BindsInstance applicationContext: Context,
            @BindsInstance applicationSession: ApplicationSession,
            @BindsInstance applicationCoroutineScope: CoroutineScope,
        ): ApplicationComponent
    }
}
