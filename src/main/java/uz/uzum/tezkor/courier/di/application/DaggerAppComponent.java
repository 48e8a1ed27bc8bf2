/*
 * Builds the application's dependency graph and hands its services out through the
 * ApplicationComponent accessors. The factory null-checks the context, session and coroutine
 * scope, creates one object per module and passes everything to AppComponentImpl. Its constructor
 * wires provider fields in three steps: debug settings and base URLs first, then JSON, analytics,
 * remote config, auth and the two HTTP stacks, then the feature plugins. Bindings on the
 * DoubleCheck and lambda paths build nothing until an accessor first calls get(); each request
 * then walks down the providers it depends on. For example, logisticsCouriersApi() depends on the
 * authorized Retrofit, its OkHttp client and the auth component behind that client. The provider
 * fields are the only shared state, and each component made by factory() owns its own set.
 */
package uz.uzum.tezkor.courier.di.application;

import android.content.Context;
import app.courier.home.ConfigComponents;
import app.courier.home.ConfigFetcher;
import app.courier.home.ConfigReader;
import app.courier.home.ConfigRefresher;
import app.courier.home.ConfigSnapshot;
import app.courier.home.ConfigStore;
import app.courier.home.ConfigTimestamp;
import app.courier.home.RemoteConfigComponent;
import app.courier.home.RemoteConfigDependencies;
import app.courier.home.RemoteConfigFeature;
import app.courier.payment.LogisticsBillingApi;
import app.courier.settings.ExternalAppsApplicationPlugin;
import app.network.translate.TranslateApi;
import app.push.di.PushMessagesComponent;
import app.push.di.PushMessagesDependencies;
import app.push.di.PushMessageStreams;
import app.push.di.PushMessagesSyncer;
import app.shift.offer.ShiftEventFeed;
import app.shift.offer.ShiftOfferDependencies;
import app.shift.offer.ShiftOfferLoader;
import app.shift.offer.ShiftOfferPluginBase;
import auth.AuthApi;
import auth.AuthAuthenticator;
import auth.AuthRepository;
import auth.AuthRequestInterceptor;
import auth.LoginApi;
import auth.PhoneNumberSource;
import auth.SecurePreferencesApi;
import com.google.gson.Gson;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import debug.DebugApplicationPlugin;
import debug.DebugApplicationPluginDependencies;
import debug.DebugFeatureFlags;
import debug.DebugFirebaseConfig;
import debug.DebugLogsRepository;
import debug.DebugSettingsRepository;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import orders.di.FlowSource;
import orders.di.FlowWithFlag;
import orders.di.OrdersAppDependencies;
import orders.di.OrdersApplicationComponent;
import orders.di.SuspendRefresher;
import logistics.LogisticsOrdersLogApi;
import payment.PaymentsApi;
import logistics.LogisticsPhotoApi;
import retrofit2.Converter;
import retrofit2.Retrofit;
import supportchat.SupportChatApplicationDependencies;
import supportchat.SupportChatApplicationPlugin;
import supportchat.SupportChatLauncher;
import supportchat.SupportChatRepository;
import translate.TranslationsApi;
import uitest.UiTestInitializer;
import uitest.UiTestInitializerApplicationPlugin;
import app.courier.api.CourierOrdersApi;
import uz.uzum.tezkor.courier.AcceptLanguageInterceptor;
import uz.uzum.tezkor.courier.FirebaseRudderAnalytics;
import uz.uzum.tezkor.courier.NotificationIntentFactory;
import uz.uzum.tezkor.courier.RequestIdInterceptor;
import uz.uzum.tezkor.courier.UserAgentInterceptor;
import uz.uzum.tezkor.courier.analytics.AnalyticsCacheCleaner;
import uz.uzum.tezkor.courier.analytics.AnalyticsClientFactory;
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink;
import uz.uzum.tezkor.courier.analytics.RudderStackAnalyticsFactory;
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi;
import uz.uzum.tezkor.courier.di.activity.OrderDisposalConfigAdapter;
import uz.uzum.tezkor.courier.domain.AppVersionProvider;
import uz.uzum.tezkor.courier.domain.AppVersionProviderFactory;
import uz.uzum.tezkor.courier.domain.ApplicationSession;
import uz.uzum.tezkor.courier.domain.BaseUrlProvider;
import uz.uzum.tezkor.courier.domain.ContextHolder;
import uz.uzum.tezkor.courier.domain.CourierEventFlows;
import uz.uzum.tezkor.courier.domain.DebugConfigAdapter;
import uz.uzum.tezkor.courier.domain.DebugSettings;
import uz.uzum.tezkor.courier.domain.DoubleConfigDebugSettingsFactory;
import uz.uzum.tezkor.courier.domain.FakeLocationPolicyFactory;
import uz.uzum.tezkor.courier.domain.FirebaseDebugConfigAdapter;
import uz.uzum.tezkor.courier.domain.GetSelectedBaseUrlUsecase;
import uz.uzum.tezkor.courier.domain.HealthCheckScheduler;
import uz.uzum.tezkor.courier.domain.HealthCheckSchedulerFactory;
import uz.uzum.tezkor.courier.domain.KeepAppAliveActiveOrderCountRepositoryFactory;
import uz.uzum.tezkor.courier.domain.OfferRingVolumeRepositoryFactory;
import uz.uzum.tezkor.courier.domain.OrderDisposalConfigFactory;
import uz.uzum.tezkor.courier.domain.OrderPushMessagesRepositoryFactory;
import uz.uzum.tezkor.courier.domain.ProvideSelectedBaseUrlUsecaseFactory;
import uz.uzum.tezkor.courier.domain.ProvideSessionStateFactory;
import uz.uzum.tezkor.courier.domain.RemoteAuthConfigRepositoryFactory;
import uz.uzum.tezkor.courier.keep_app_alive.ActiveOrderCountSource;
import uz.uzum.tezkor.courier.keep_app_alive.AppDependencies;
import uz.uzum.tezkor.courier.keep_app_alive.NotificationAssets;

/**
 * The application graph, written by hand in the form Dagger generates (no annotation processor
 * runs in this build). Each binding is one provider field built from the module's *Factory class;
 * DoubleCheck marks the bindings that are kept once per component (the feature plugins, the
 * Retrofits and their clients). The remaining bindings are unscoped and build anew on each get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  // Private, so the only way to get a component is factory().create(...).
  private DaggerAppComponent() {
  }

  // Returns a new Factory on every call; Factory holds no state, so any instance gives the same
  // result.
  public static ApplicationComponent.ApplicationComponentFactory factory() {
    return new Factory();
  }

  // Turns the three runtime objects into a component; every other input comes from module objects
  // it constructs itself.
  private static final class Factory implements ApplicationComponent.ApplicationComponentFactory {
    @Override
    public ApplicationComponent create(Context applicationContext,
        ApplicationSession applicationSession, CoroutineScope applicationCoroutineScope) {
      // Preconditions.checkNotNull throws NullPointerException here, before any module or provider
      // exists, so a null argument never reaches InstanceFactory or a lambda.
      Preconditions.checkNotNull(applicationContext);
      Preconditions.checkNotNull(applicationSession);
      Preconditions.checkNotNull(applicationCoroutineScope);
      // Module objects are created fresh on every create call, so two components never share a
      // DoubleCheck; calling create twice yields two authorized Retrofits, two debug plugins, and
      // so on.
      return new AppComponentImpl(new AnalyticsModule(), new AuthModule(), new CiceroneModule(),
          new DebugApplicationModule(), new DomainModule(), new FirebaseModule(), new GsonModule(),
          new KeepAppAliveModule(), new LocationModule(), new NetworkModule2(),
          new OrdersApplicationModule(), new PushMessagesApplicationModule(),
          new RalmeFenModule(), new RemoteConfigModule(), new RemoteConfigModule2(),
          new SessionStoreModule(), new SupportChatApplicationModule(),
          new UiTestInitializerApplicationModule(), applicationContext, applicationSession,
          applicationCoroutineScope);
    }
  }

  // Keeps one provider per binding; each accessor below just calls get() on the matching provider
  // or, for the per-call APIs, on a Retrofit.
  private static final class AppComponentImpl implements ApplicationComponent {
    /**
     * Kept as a plain field so context() can answer without going through contextProvider.
     */
    private final Context applicationContext;

    private final AppComponentImpl appComponentImpl = this;

    /**
     * Wraps the same context for factories that take a Provider; nearly every feature binding
     * reads it.
     */
    Provider<Context> contextProvider;

    Provider<CoroutineScope> applicationCoroutineScopeProvider;

    /**
     * These three URL strings come from networkModule2 and are passed, in dev, stable, production
     * order, to the base URL debug setting and the selected base URL use case.
     */
    Provider<String> productionBaseUrlProvider;

    Provider<String> stableBaseUrlProvider;

    Provider<String> devBaseUrlProvider;

    /**
     * Kept once and shared by RudderStack, the remote auth config, the push environment adapter
     * and the analytics cache cleaner, so they all see the same selection object.
     */
    Provider<GetSelectedBaseUrlUsecase> getSelectedBaseUrlUsecaseProvider;

    Provider<ContextHolder> contextHolderProvider;

    Provider<debug.ContextProvider> debugContextProvider;

    Provider<debug.BaseUrlSource> baseUrlSourceProvider;

    Provider<debug.DebugSetting.BaseUrlDebugSetting> baseUrlDebugSettingProvider;

    Provider<debug.DebugSetting.OfferRingVolumeDebugSetting> offerRingVolumeDebugSettingProvider;

    /**
     * The same list provider also feeds DebugConfigOverrides and DoubleConfigDebugSettingsFactory,
     * so debug settings, config overrides and UI test settings start from one list.
     */
    Provider<List<debug.DebugSetting.BaseUrlDebugSetting>> debugSettingsListProvider;

    Provider<DebugSettings> debugSettingsProvider;

    Provider<debug.DebugSettingsConfig> debugSettingsConfigProvider;

    Provider<DebugApplicationPluginDependencies> debugApplicationPluginDependenciesProvider;

    Provider<DebugApplicationPlugin> debugApplicationPluginProvider;

    Provider<DebugFeatureFlags> debugFeatureFlagsProvider;

    Provider<DebugLogsRepository> debugLogsRepositoryProvider;

    Provider<DebugSettingsRepository> debugSettingsRepositoryProvider;

    Provider<DebugFirebaseConfig> debugFirebaseConfigProvider;

    Provider<uz.uzum.tezkor.courier.debug.DebugRudderStackConfig> debugRudderStackConfigProvider;

    Provider<uz.uzum.tezkor.courier.LocalDateTimeDeserializer> localDateTimeDeserializerProvider;

    Provider<uz.uzum.tezkor.courier.OffsetDateTimeDeserializer> offsetDateTimeDeserializerProvider;

    Provider<Gson> gsonProvider;

    Provider<Converter.Factory> converterFactoryProvider;

    /**
     * The one base URL string handed to both Retrofit builders; baseUrl() exposes it too.
     */
    Provider<String> baseUrlProvider;

    Provider<tracing.TracedHosts> tracedHostsProvider;

    Provider<com.datadog.android.tracing.TracingInterceptor> tracingInterceptorProvider;

    Provider<com.datadog.android.DatadogInterceptor> datadogInterceptorProvider;

    /**
     * Declared without a type argument; its only readers are the two OkHttp client factories.
     */
    Provider datadogEventListenerFactoryProvider;

    Provider<RequestIdInterceptor> requestIdInterceptorProvider;

    Provider<UserAgentInterceptor> userAgentInterceptorProvider;

    Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider;

    Provider<uz.uzum.tezkor.courier.domain.NetworkTimeoutProvider> networkTimeoutProvider;

    /**
     * Reached through configReader, then NetworkTimeoutProvider, then SessionTimeoutFactory, so
     * both HTTP clients depend on the remote config feature.
     */
    Provider<Long> networkTimeoutMillisProvider;

    /**
     * This client and its Retrofit carry no auth interceptor or authenticator; loginApi(),
     * authApi() and the auth feature's own dependencies use them.
     */
    Provider<OkHttpClient> okHttpClientWithoutAuthProvider;

    Provider<Retrofit> retrofitWithoutAuthProvider;

    Provider<com.google.firebase.analytics.FirebaseAnalytics> firebaseAnalyticsProvider;

    Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> firebaseCrashlyticsProvider;

    Provider<uz.uzum.tezkor.courier.analytics.RudderStackClientProvider> rudderStackClientProvider;

    Provider<com.rudderstack.android.sdk.core.RudderClient> rudderClientProvider;

    Provider<FirebaseRudderAnalytics> firebaseRudderAnalyticsProvider;

    Provider<AnalyticsEventSink> analyticsEventSinkProvider;

    Provider<DebugConfigAdapter> debugConfigAdapterProvider;

    Provider<ConfigStore> configStoreProvider;

    Provider<FirebaseDebugConfigAdapter> firebaseDebugConfigAdapterProvider;

    Provider<ConfigTimestamp> configTimestampProvider;

    Provider<ConfigComponents> configComponentsProvider;

    Provider<RemoteConfigFeature> remoteConfigFeatureProvider;

    Provider<ConfigRefresher> configRefresherProvider;

    Provider<ConfigReader> configReaderProvider;

    Provider<uz.uzum.tezkor.courier.domain.RemoteAuthConfigRepository> remoteAuthConfigRepositoryProvider;

    Provider<auth.ActivityDependenciesHolder> activityDependenciesHolderProvider;

    Provider<auth.ApplicationDependenciesHolder> applicationDependenciesHolderProvider;

    Provider<auth.ApplicationComponent> authApplicationComponentProvider;

    Provider<AuthRepository> authRepositoryProvider;

    Provider<AuthRequestInterceptor> authRequestInterceptorProvider;

    Provider<AuthAuthenticator> authAuthenticatorProvider;

    Provider<PhoneNumberSource> phoneNumberSourceProvider;

    /**
     * The authorized client; every *Api binding and per-call API below is created from
     * retrofitProvider, which is built on this client.
     */
    Provider<OkHttpClient> okHttpClientProvider;

    Provider<Retrofit> retrofitProvider;

    Provider<LogisticsCouriersApi> logisticsCouriersApiProvider;

    Provider<LogisticsBillingApi> logisticsBillingApiProvider;

    Provider<CourierOrdersApi> courierOrdersApiProvider;

    Provider<LogisticsPhotoApi> logisticsPhotoApiProvider;

    Provider<TranslateApi> translateApiProvider;

    Provider<CourierEventFlows> courierEventFlowsProvider;

    Provider<AppVersionProvider> appVersionProvider;

    /**
     * Adapts the auth repository for remote config's dependencies; unscoped, so each get() builds
     * a new adapter.
     */
    Provider<AuthStateProviderImpl> authStateProviderImplProvider;

    Provider<ConfigAppRepositoryAdapter> configAppRepositoryAdapterProvider;

    Provider<RemoteConfigDependencies> remoteConfigDependenciesProvider;

    Provider<RemoteConfigComponent> remoteConfigComponentProvider;

    Provider<ConfigFetcher> configFetcherProvider;

    Provider<ConfigSnapshot> configSnapshotProvider;

    Provider<PushMessagesAuthAdapter> pushMessagesAuthAdapterProvider;

    Provider<PushMessagesEnvironmentAdapter> pushMessagesEnvironmentAdapterProvider;

    Provider<PushMessagesDependencies> pushMessagesDependenciesProvider;

    Provider<PushMessagesComponent> pushMessagesComponentProvider;

    Provider<PushMessageStreams> pushMessageStreamsProvider;

    Provider<PushMessagesSyncer> pushMessagesSyncerProvider;

    Provider<OrdersAuthAdapter> ordersAuthAdapterProvider;

    Provider<orders.di.PendingIntentFactory> pendingIntentFactoryProvider;

    Provider<orders.di.FloatProvider> floatProvider;

    Provider<OrderDisposalConfigAdapter> orderDisposalConfigAdapterProvider;

    Provider<orders.di.FlowProvider> flowProvider;

    Provider<uz.uzum.tezkor.courier.location.CoordinateProvider> coordinateProvider;

    Provider<OrdersAppDependencies> ordersAppDependenciesProvider;

    Provider<OrdersApplicationComponent> ordersApplicationComponentProvider;

    Provider<FlowWithFlag> flowWithFlagProvider;

    Provider<FlowSource> flowSourceProvider;

    Provider<SuspendRefresher> suspendRefresherProvider;

    Provider<ActiveOrderCountSource> activeOrderCountSourceProvider;

    Provider<NotificationAssets> notificationAssetsProvider;

    Provider<AppDependencies> appDependenciesProvider;

    Provider<ShiftOfferDependencies> shiftOfferDependenciesProvider;

    Provider<ShiftOfferPluginBase> shiftOfferPluginBaseProvider;

    Provider<ShiftOfferLoader> shiftOfferLoaderProvider;

    Provider<ShiftEventFeed> shiftEventFeedProvider;

    Provider<SupportChatRemoteMessagingRepositoryAdapter> supportChatRemoteMessagingRepositoryAdapterProvider;

    Provider<SupportChatApplicationLogInRepositoryAdapter> supportChatLogInRepositoryProvider;

    Provider<SupportChatApplicationDependencies> supportChatApplicationDependenciesProvider;

    Provider<SupportChatApplicationPlugin> supportChatApplicationPluginProvider;

    Provider<config.DoubleConfigDebugSettings> doubleConfigDebugSettingsProvider;

    Provider<uitest.UiTestInitializerApplicationDependencies> uiTestInitializerApplicationDependenciesProvider;

    Provider<UiTestInitializerApplicationPlugin> uiTestInitializerApplicationPluginProvider;

    Provider<UiTestInitializer> uiTestInitializerProvider;

    Provider<ExternalAppsApplicationPlugin> externalAppsApplicationPluginProvider;

    Provider<AnalyticsCacheCleaner> analyticsCacheCleanerProvider;

    Provider<HealthCheckScheduler> healthCheckSchedulerProvider;

    /**
     * Unscoped, so getLocationFeature() asks the location module again on every call.
     */
    Provider<LocationFeature> locationFeatureProvider;

    AppComponentImpl(AnalyticsModule analyticsModule, AuthModule authModule,
        CiceroneModule ciceroneModule, DebugApplicationModule debugApplicationModule,
        DomainModule domainModule, FirebaseModule firebaseModule, GsonModule gsonModule,
        KeepAppAliveModule keepAppAliveModule, LocationModule locationModule,
        NetworkModule2 networkModule2, OrdersApplicationModule ordersApplicationModule,
        PushMessagesApplicationModule pushMessagesApplicationModule,
        RalmeFenModule ralmeFenModule, RemoteConfigModule remoteConfigModule,
        RemoteConfigModule2 remoteConfigModule2, SessionStoreModule sessionStoreModule,
        SupportChatApplicationModule supportChatApplicationModule,
        UiTestInitializerApplicationModule uiTestInitializerApplicationModule,
        Context applicationContext, ApplicationSession applicationSession,
        CoroutineScope applicationCoroutineScope) {
      // Stored before the initialize steps run so that context() never depends on provider wiring.
      this.applicationContext = applicationContext;
      // The steps run in this order: each factory keeps the provider fields it is given, so a
      // field must be set before the step that hands it on.
      initializeDebug(debugApplicationModule, networkModule2, applicationContext,
          applicationCoroutineScope);
      // Runs after initializeDebug because its factories capture debug fields by value; for
      // example, ProvideConfigStringFactory receives debugSettingsRepositoryProvider, which would
      // still be null if this step ran first.
      initializeNetwork(analyticsModule, authModule, firebaseModule, gsonModule, networkModule2,
          remoteConfigModule);
      // Runs last because feature factories capture network fields such as authRepositoryProvider,
      // logisticsCouriersApiProvider and remoteConfigFeatureProvider, all set in
      // initializeNetwork.
      initializeFeatures(domainModule, keepAppAliveModule, locationModule, networkModule2,
          ordersApplicationModule, pushMessagesApplicationModule, ralmeFenModule,
          remoteConfigModule2, sessionStoreModule, supportChatApplicationModule,
          uiTestInitializerApplicationModule);
    }

    private void initializeDebug(DebugApplicationModule debugApplicationModule,
        NetworkModule2 networkModule2, Context applicationContext,
        CoroutineScope applicationCoroutineScope) {
      // InstanceFactory hands back this exact context and scope on every get().
      this.contextProvider = InstanceFactory.create(applicationContext);
      this.applicationCoroutineScopeProvider = InstanceFactory.create(applicationCoroutineScope);
      this.productionBaseUrlProvider = ProvideApiKeyFactory.create(networkModule2);
      this.stableBaseUrlProvider = ProvideAuthTokenFactory.create(networkModule2);
      this.devBaseUrlProvider = ProvideBaseUrlFactory.create(networkModule2);
      // The lambda reads contextProvider only when called, so it does not depend on field order;
      // each get() builds a new ContextHolder.
      this.contextHolderProvider = () -> new ContextHolder(contextProvider.get());
      this.debugContextProvider = DataSourceFactory2.create(debugApplicationModule, contextHolderProvider);
      // BaseUrlProvider is passed as a constructor reference, so no BaseUrlProvider object exists
      // until the factory invokes it.
      this.baseUrlSourceProvider = ProvideRepositoryFactory.create(networkModule2, BaseUrlProvider::new);
      // The three URLs are passed in dev, stable, production order, the same order
      // ProvideSelectedBaseUrlUsecaseFactory receives them at the end of this method.
      this.baseUrlDebugSettingProvider = CredentialsFactory.create(debugApplicationModule, devBaseUrlProvider, stableBaseUrlProvider, productionBaseUrlProvider);
      this.offerRingVolumeDebugSettingProvider = NetworkFactory.create(debugApplicationModule);
      this.debugSettingsListProvider = ListFactory.create(debugApplicationModule);
      // Unscoped: each get() builds a new DebugSettings from the base URL setting, the ring volume
      // setting and the settings list.
      this.debugSettingsProvider = () -> new DebugSettings(baseUrlDebugSettingProvider.get(), offerRingVolumeDebugSettingProvider.get(), debugSettingsListProvider.get());
      this.debugSettingsConfigProvider = SettingsFactory2.create(debugApplicationModule, debugSettingsProvider);
      // Combines the base URL source, the settings config and the debug context; the plugin below
      // is its only reader.
      this.debugApplicationPluginDependenciesProvider = StateHolderFactory.create(debugApplicationModule, baseUrlSourceProvider, debugSettingsConfigProvider, debugContextProvider);
      // One debug plugin per component: every debug binding below reads it.
      this.debugApplicationPluginProvider = DoubleCheck.provider(SessionFactory.create(debugApplicationModule, contextProvider, debugApplicationPluginDependenciesProvider));
      // This binding and the four after it are unscoped, but each reads the single plugin, so
      // every get() asks that one plugin for its flags, logs, settings or configs again.
      this.debugFeatureFlagsProvider = RepositoryFactory2.create(debugApplicationModule, debugApplicationPluginProvider);
      this.debugLogsRepositoryProvider = LocalStoreFactory.create(debugApplicationModule, debugApplicationPluginProvider);
      this.debugSettingsRepositoryProvider = WorkerFactory.create(debugApplicationModule, debugApplicationPluginProvider);
      this.debugFirebaseConfigProvider = CacheFactory.create(debugApplicationModule, debugApplicationPluginProvider);
      this.debugRudderStackConfigProvider = DebugRudderStackConfigFactory.create(debugApplicationModule, debugApplicationPluginProvider);
      // The first argument is a lambda that calls provideSelectedEnvironmentUrl with the
      // production URL, the base URL debug setting and the debug settings repository, reading
      // those fields at call time; the three URL providers follow in dev, stable, production
      // order.
      this.getSelectedBaseUrlUsecaseProvider = DoubleCheck.provider(ProvideSelectedBaseUrlUsecaseFactory.create(() -> networkModule2.provideSelectedEnvironmentUrl(productionBaseUrlProvider.get(), baseUrlDebugSettingProvider.get(), debugSettingsRepositoryProvider.get()), devBaseUrlProvider, stableBaseUrlProvider, productionBaseUrlProvider));
    }

    private void initializeNetwork(AnalyticsModule analyticsModule, AuthModule authModule,
        FirebaseModule firebaseModule, GsonModule gsonModule, NetworkModule2 networkModule2,
        RemoteConfigModule remoteConfigModule) {
      this.localDateTimeDeserializerProvider = ProvideLocalDateTimeDeserializerFactory.create(gsonModule);
      this.offsetDateTimeDeserializerProvider = ProvideOffsetDateTimeDeserializerFactory.create(gsonModule);
      // Unscoped, so the converter factory, the authorized Retrofit builder and
      // RemoteAuthConfigRepository each ask ProvideGsonFactory for a Gson on their own get().
      this.gsonProvider = ProvideGsonFactory.create(gsonModule, localDateTimeDeserializerProvider, offsetDateTimeDeserializerProvider);
      this.converterFactoryProvider = ProvideRetrofitAdapterFactory.create(networkModule2, gsonProvider);
      // Built from the same three inputs as the lambda in the use case above: the production URL,
      // the base URL debug setting and the debug settings repository.
      this.baseUrlProvider = ProvideConfigStringFactory.create(networkModule2, productionBaseUrlProvider, baseUrlDebugSettingProvider, debugSettingsRepositoryProvider);
      // One traced-hosts binding feeds both the tracing interceptor and the Datadog interceptor.
      this.tracedHostsProvider = SettingsFactory.create(networkModule2);
      this.tracingInterceptorProvider = TracingInterceptorFactory.create(networkModule2, tracedHostsProvider);
      this.datadogInterceptorProvider = ProvideDatadogInterceptorFactory.create(networkModule2, tracedHostsProvider);
      this.datadogEventListenerFactoryProvider = ProvideDatadogConfigFactory.create(networkModule2);
      this.firebaseAnalyticsProvider = FirebaseAnalyticsFactory.create(firebaseModule, contextProvider);
      this.firebaseCrashlyticsProvider = CrashlyticsFactory.create(firebaseModule);
      // Only the DoubleCheck on the next line reads this provider, so its factory runs at most
      // once per component.
      this.rudderStackClientProvider = RudderStackAnalyticsFactory.create(contextProvider, getSelectedBaseUrlUsecaseProvider, debugRudderStackConfigProvider);
      this.rudderClientProvider = DoubleCheck.provider(RudderClientFactory.create(analyticsModule, rudderStackClientProvider));
      // Kept once and combines Firebase Analytics, Crashlytics and the single RudderClient;
      // firebaseRudderAnalytics(), the analytics sink and RemoteAuthConfigRepository all get this
      // same object.
      this.firebaseRudderAnalyticsProvider = DoubleCheck.provider(() -> new FirebaseRudderAnalytics(firebaseAnalyticsProvider.get(), firebaseCrashlyticsProvider.get(), rudderClientProvider.get()));
      // Unscoped, but every sink it builds wraps the one FirebaseRudderAnalytics above.
      this.analyticsEventSinkProvider = AnalyticsTrackerFactory.create(analyticsModule, firebaseRudderAnalyticsProvider);
      // Each get() builds a new RequestIdInterceptor with a new NetworkRequestTracker over a sink
      // taken from analyticsEventSinkProvider.
      this.requestIdInterceptorProvider = () -> new RequestIdInterceptor(new uz.uzum.tezkor.courier.NetworkRequestTracker(analyticsEventSinkProvider.get()));
      // appVersionProvider is assigned only in initializeFeatures; this lambda works because it
      // reads the field when called, so it must not be called before the constructor returns, or
      // it would receive null.
      this.userAgentInterceptorProvider = () -> new UserAgentInterceptor(new uz.uzum.tezkor.courier.domain.UserAgentProviderFactory(appVersionProvider).get());
      // Takes nothing from the graph; each get() builds a new interceptor from
      // ProvideEmptyStateFactory's value.
      this.acceptLanguageInterceptorProvider = () -> new AcceptLanguageInterceptor(uz.uzum.tezkor.courier.domain.ProvideEmptyStateFactory.create().get());
      // Remote config: the debug overrides and the Firebase values feed one feature per component.
      this.debugConfigAdapterProvider = () -> new DebugConfigAdapter(new uz.uzum.tezkor.courier.DebugConfigOverrides(debugSettingsRepositoryProvider.get(), debugSettingsListProvider.get()));
      // The config store sees debug overrides built from the debug settings repository and list;
      // the timestamp on the next-but-one line sees the debug Firebase config.
      this.configStoreProvider = AddressRepositoryFactory.create(remoteConfigModule, debugConfigAdapterProvider);
      this.firebaseDebugConfigAdapterProvider = () -> new FirebaseDebugConfigAdapter(debugFirebaseConfigProvider.get());
      this.configTimestampProvider = ProfileRepositoryFactory.create(remoteConfigModule, firebaseDebugConfigAdapterProvider);
      this.configComponentsProvider = CombinedRepositoryFactory.create(remoteConfigModule, configStoreProvider, configTimestampProvider);
      // Kept once, so the refresher and reader below, and the remote config component in
      // initializeFeatures, all work on one feature object.
      this.remoteConfigFeatureProvider = DoubleCheck.provider(DerivedRepositoryFactory.create(remoteConfigModule, configComponentsProvider));
      this.configRefresherProvider = ExtendedRepositoryFactory.create(remoteConfigModule, remoteConfigFeatureProvider);
      this.configReaderProvider = FinalRepositoryFactory.create(remoteConfigModule, remoteConfigFeatureProvider);
      // The reader feeds the network timeout, so building either OkHttp client first builds the
      // remote config feature.
      this.networkTimeoutProvider = ProvideSessionStateFactory.create(configReaderProvider);
      this.networkTimeoutMillisProvider = SessionTimeoutFactory.create(networkModule2, networkTimeoutProvider);
      // The client without auth serves the auth feature itself, so that signing in needs no token
      // and the authorized client below can depend on the auth feature.
      this.okHttpClientWithoutAuthProvider = DoubleCheck.provider(AuthOkHttpClientFactory.create(networkModule2, debugFeatureFlagsProvider, datadogInterceptorProvider, tracingInterceptorProvider, datadogEventListenerFactoryProvider, requestIdInterceptorProvider, userAgentInterceptorProvider, acceptLanguageInterceptorProvider, networkTimeoutMillisProvider));
      // This Retrofit is built with the shared converterFactoryProvider; the authorized one at the
      // end of this method is given gsonProvider directly through GsonRetrofitFactory instead.
      this.retrofitWithoutAuthProvider = DoubleCheck.provider(RetrofitFactory2.create(networkModule2, okHttpClientWithoutAuthProvider, converterFactoryProvider, baseUrlProvider));
      // Reads remote config, Gson, analytics and the selected base URL; the auth module wraps it
      // into the activity dependencies holder on the next line.
      this.remoteAuthConfigRepositoryProvider = RemoteAuthConfigRepositoryFactory.create(configReaderProvider, gsonProvider, firebaseRudderAnalyticsProvider, getSelectedBaseUrlUsecaseProvider);
      this.activityDependenciesHolderProvider = ProvideCacheFactory.create(authModule, remoteAuthConfigRepositoryProvider);
      // The auth feature gets the Retrofit without auth here, so the first get() on
      // retrofitProvider builds this holder, the auth component and the client without auth before
      // the authorized client.
      this.applicationDependenciesHolderProvider = ProvideApiClientFactory.create(authModule, contextProvider, retrofitWithoutAuthProvider, activityDependenciesHolderProvider, analyticsEventSinkProvider);
      // Kept once; the four auth bindings that follow are unscoped and ask this one component on
      // each get().
      this.authApplicationComponentProvider = DoubleCheck.provider(ProvideWebClientFactory.create(authModule, applicationDependenciesHolderProvider));
      this.authRepositoryProvider = ProvideStorageFactory.create(authModule, authApplicationComponentProvider);
      this.authRequestInterceptorProvider = ProvideDatabaseFactory.create(authModule, authApplicationComponentProvider);
      this.authAuthenticatorProvider = ProvideSettingsFactory.create(authModule, authApplicationComponentProvider);
      this.phoneNumberSourceProvider = ProvideNetworkStateFactory.create(authModule, authApplicationComponentProvider);
      // Same inputs as the client without auth, plus the auth request interceptor and
      // authenticator placed after the Datadog event listener factory.
      this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModule2, debugFeatureFlagsProvider, datadogInterceptorProvider, tracingInterceptorProvider, datadogEventListenerFactoryProvider, authRequestInterceptorProvider, authAuthenticatorProvider, requestIdInterceptorProvider, userAgentInterceptorProvider, acceptLanguageInterceptorProvider, networkTimeoutMillisProvider));
      // The authorized *Api interfaces answer SafeResponse, which only the network Retrofit's
      // converter and call adapter produce.
      this.retrofitProvider = DoubleCheck.provider(GsonRetrofitFactory.create(networkModule2, okHttpClientProvider, baseUrlProvider, gsonProvider));
      // Each *Api here is kept once, so every caller shares one Retrofit proxy per interface;
      // compare paymentsApi() and translationsApi(), which create a new proxy per call.
      this.logisticsCouriersApiProvider = DoubleCheck.provider(ProvideLogisticsCouriersApiFactory.create(networkModule2, retrofitProvider));
      this.logisticsBillingApiProvider = DoubleCheck.provider(ProvideAuthApiFactory.create(networkModule2, retrofitProvider));
      this.courierOrdersApiProvider = DoubleCheck.provider(ProvideFeatureApiFactory.create(networkModule2, retrofitProvider));
      this.logisticsPhotoApiProvider = DoubleCheck.provider(ApiServiceFactory.create(networkModule2, retrofitProvider));
      this.translateApiProvider = DoubleCheck.provider(AnalyticsFactory.create(networkModule2, retrofitProvider));
    }

    private void initializeFeatures(DomainModule domainModule,
        KeepAppAliveModule keepAppAliveModule, LocationModule locationModule,
        NetworkModule2 networkModule2, OrdersApplicationModule ordersApplicationModule,
        PushMessagesApplicationModule pushMessagesApplicationModule,
        RalmeFenModule ralmeFenModule, RemoteConfigModule2 remoteConfigModule2,
        SessionStoreModule sessionStoreModule,
        SupportChatApplicationModule supportChatApplicationModule,
        UiTestInitializerApplicationModule uiTestInitializerApplicationModule) {
      // Kept once; it is the only input of the config app repository adapter, so remote config
      // reads courier events from this single object.
      this.courierEventFlowsProvider = DoubleCheck.provider(SettingsFactory3.newFactory(domainModule));
      // Also read by the user agent lambda in initializeNetwork, which is why that lambda reads
      // the field at call time.
      this.appVersionProvider = OrderUseCaseFactory.create(domainModule, AppVersionProviderFactory.create());
      this.authStateProviderImplProvider = DataSourceFactory.create(authRepositoryProvider);
      this.configAppRepositoryAdapterProvider = ProvideSessionStoreFactory.create(courierEventFlowsProvider);
      // Remote config's dependencies include logisticsCouriersApiProvider, which is served by the
      // authorized Retrofit.
      this.remoteConfigDependenciesProvider = ProvideActivityDependenciesFactory.create(remoteConfigModule2, contextProvider, authStateProviderImplProvider, logisticsCouriersApiProvider, configAppRepositoryAdapterProvider);
      // Wraps the same remoteConfigFeatureProvider as the refresher and reader, so fetcher,
      // snapshot, refresher and reader all share one feature.
      this.remoteConfigComponentProvider = DoubleCheck.provider(SessionUseCaseFactory.create(remoteConfigModule2, remoteConfigFeatureProvider, remoteConfigDependenciesProvider));
      this.configFetcherProvider = UseCaseFactory.create(remoteConfigModule2, remoteConfigComponentProvider);
      // The snapshot is the config source for push, orders, location, shift offers and support
      // chat; each reads it through this unscoped provider.
      this.configSnapshotProvider = InteractorFactory.create(remoteConfigModule2, remoteConfigComponentProvider);
      this.pushMessagesAuthAdapterProvider = SessionHolderFactory.create(authRepositoryProvider);
      // Push messages learn the environment from the same selected base URL use case as analytics.
      this.pushMessagesEnvironmentAdapterProvider = BaseUrlHolderFactory.create(getSelectedBaseUrlUsecaseProvider);
      this.pushMessagesDependenciesProvider = CoreServiceFactory.create(pushMessagesApplicationModule, contextProvider, configSnapshotProvider, pushMessagesAuthAdapterProvider, pushMessagesEnvironmentAdapterProvider);
      // Kept once; push streams and the syncer are unscoped views of this one component.
      this.pushMessagesComponentProvider = DoubleCheck.provider(SessionServiceFactory.create(pushMessagesApplicationModule, pushMessagesDependenciesProvider));
      this.pushMessageStreamsProvider = OrderServiceFactory.create(pushMessagesApplicationModule, pushMessagesComponentProvider);
      this.pushMessagesSyncerProvider = CartServiceFactory.create(pushMessagesApplicationModule, pushMessagesComponentProvider);
      this.ordersAuthAdapterProvider = TaskRunnerFactory.create(authRepositoryProvider);
      // The inner lambda builds a new NotificationIntentFactory on each call, reading
      // contextProvider at that moment.
      this.pendingIntentFactoryProvider = ConnectivityFactory.create(ordersApplicationModule, () -> new NotificationIntentFactory(contextProvider.get()));
      // Ring volume for offers comes from the debug settings repository and the ring volume debug
      // setting set in initializeDebug.
      this.floatProvider = TrackerFactory.create(ordersApplicationModule, OfferRingVolumeRepositoryFactory.create(debugSettingsRepositoryProvider, offerRingVolumeDebugSettingProvider));
      // Each get() builds a new adapter over an OrderDisposalConfig derived from the current
      // snapshot provider.
      this.orderDisposalConfigAdapterProvider = () -> new OrderDisposalConfigAdapter(OrderDisposalConfigFactory.create(configSnapshotProvider).get());
      // Orders receive push messages through the push streams provider, so the orders feature
      // depends on the push component.
      this.flowProvider = OrderPushRepositoryFactory.create(ordersApplicationModule, OrderPushMessagesRepositoryFactory.create(pushMessageStreamsProvider));
      this.coordinateProvider = ProvideLocationFactory.create(locationModule, contextProvider, FakeLocationPolicyFactory.create(configSnapshotProvider));
      // The first argument is a lambda that creates a LogisticsOrdersLogApi proxy from the
      // authorized Retrofit on every call, unlike the cached logisticsCouriersApiProvider and
      // courierOrdersApiProvider passed after it.
      this.ordersAppDependenciesProvider = CourierDependenciesFactory.create(ordersApplicationModule, () -> retrofitProvider.get().create(LogisticsOrdersLogApi.class), logisticsCouriersApiProvider, courierOrdersApiProvider, ordersAuthAdapterProvider, contextProvider, pendingIntentFactoryProvider, floatProvider, configSnapshotProvider, analyticsEventSinkProvider, orderDisposalConfigAdapterProvider, flowProvider, coordinateProvider);
      // Kept once; flowWithFlag, flowSource and suspendRefresher below are unscoped and each asks
      // this component.
      this.ordersApplicationComponentProvider = DoubleCheck.provider(SessionStoreFactory.create(ordersApplicationModule, ordersAppDependenciesProvider));
      this.flowWithFlagProvider = NotificationFactory.create(ordersApplicationModule, ordersApplicationComponentProvider);
      this.flowSourceProvider = ConfigFactory2.create(ordersApplicationModule, ordersApplicationComponentProvider);
      this.suspendRefresherProvider = StorageFactory.create(ordersApplicationModule, ordersApplicationComponentProvider);
      // Keep-alive's active order count is derived from the orders component's flowWithFlag, so
      // keep-alive depends on orders.
      this.activeOrderCountSourceProvider = KeepAliveCounterFactory.create(keepAppAliveModule, KeepAppAliveActiveOrderCountRepositoryFactory.create(flowWithFlagProvider));
      this.notificationAssetsProvider = KeepAliveServiceFactory.create(keepAppAliveModule, contextProvider);
      this.appDependenciesProvider = KeepAliveManagerFactory.create(keepAppAliveModule, activeOrderCountSourceProvider, notificationAssetsProvider);
      // Shift offers take the authorized couriers API, the application scope, context, snapshot, a
      // context wrapper and a courier value from the auth repository.
      this.shiftOfferDependenciesProvider = ProvideCourierServiceFactory.create(ralmeFenModule, logisticsCouriersApiProvider, applicationCoroutineScopeProvider, contextProvider, configSnapshotProvider, ProvideContextWrapperFactory.create(contextProvider), ProvideCourierFactory.create(authRepositoryProvider));
      // Kept once; the loader and event feed below both read this one plugin.
      this.shiftOfferPluginBaseProvider = DoubleCheck.provider(ProvideCourierRepositoryFactory.create(ralmeFenModule, shiftOfferDependenciesProvider));
      this.shiftOfferLoaderProvider = ProvideCourierUseCaseFactory.create(ralmeFenModule, shiftOfferPluginBaseProvider);
      this.shiftEventFeedProvider = ProvideCourierQueryFactory.create(ralmeFenModule, shiftOfferPluginBaseProvider);
      // Support chat gets push streams through this adapter and login state from the auth
      // repository on the next line.
      this.supportChatRemoteMessagingRepositoryAdapterProvider = SupportChatAdapterFactory.create(pushMessageStreamsProvider);
      this.supportChatLogInRepositoryProvider = ProvideContextHolderFactory.create(authRepositoryProvider);
      this.supportChatApplicationDependenciesProvider = ChatRepositoryFactory.create(supportChatApplicationModule, contextProvider, configSnapshotProvider, logisticsCouriersApiProvider, supportChatLogInRepositoryProvider, supportChatRemoteMessagingRepositoryAdapterProvider);
      // Kept once, so supportChatApplicationPlugin(), supportChatRepository() and
      // supportChatLauncher() all reach the same plugin.
      this.supportChatApplicationPluginProvider = DoubleCheck.provider(StateFactory.create(supportChatApplicationModule, supportChatApplicationDependenciesProvider));
      // The settings list provider is passed without a type argument;
      // DoubleConfigDebugSettingsFactory combines it with the debug settings repository.
      this.doubleConfigDebugSettingsProvider = DomainMapperFactory.create(uiTestInitializerApplicationModule, DoubleConfigDebugSettingsFactory.create(debugSettingsRepositoryProvider, (Provider) debugSettingsListProvider));
      this.uiTestInitializerApplicationDependenciesProvider = CourierMapperFactory.create(uiTestInitializerApplicationModule, doubleConfigDebugSettingsProvider);
      // Kept once; uiTestInitializer() is an unscoped view of this plugin.
      this.uiTestInitializerApplicationPluginProvider = DoubleCheck.provider(NavigatorFactory.create(uiTestInitializerApplicationModule, uiTestInitializerApplicationDependenciesProvider));
      this.uiTestInitializerProvider = ApiServiceFactory2.create(uiTestInitializerApplicationModule, uiTestInitializerApplicationPluginProvider);
      // Kept once and built from sessionStoreModule alone, with no other graph inputs.
      this.externalAppsApplicationPluginProvider = DoubleCheck.provider(DatabaseFactory.create(sessionStoreModule));
      this.analyticsCacheCleanerProvider = AnalyticsClientFactory.create(contextProvider, getSelectedBaseUrlUsecaseProvider);
      // Takes no graph inputs.
      this.healthCheckSchedulerProvider = HealthCheckSchedulerFactory.create();
      // Calls provideLocationFeature on every get(); the lambda captures the locationModule
      // parameter, so the module object outlives the constructor.
      this.locationFeatureProvider = () -> locationModule.provideLocationFeature(contextProvider.get());
    }

    @Override
    public ShiftOfferLoader shiftOfferLoader() {
      return shiftOfferLoaderProvider.get();
    }

    @Override
    public FirebaseRudderAnalytics firebaseRudderAnalytics() {
      return firebaseRudderAnalyticsProvider.get();
    }

    @Override
    public LoginApi loginApi() {
      // Retrofit.create builds a new proxy on each call; the Retrofit itself is the single
      // client-without-auth instance.
      return retrofitWithoutAuthProvider.get().create(LoginApi.class);
    }

    @Override
    public AppVersionProvider appVersionProvider() {
      return appVersionProvider.get();
    }

    @Override
    public ExternalAppsApplicationPlugin externalAppsApplicationPlugin() {
      return externalAppsApplicationPluginProvider.get();
    }

    @Override
    public LogisticsBillingApi logisticsBillingApi() {
      return logisticsBillingApiProvider.get();
    }

    @Override
    public SecurePreferencesApi securePreferencesApi() {
      // Reads the API from the single auth component rather than from a provider field of its own.
      return authApplicationComponentProvider.get().getSecurePreferencesApi();
    }

    @Override
    public PushMessagesSyncer pushMessagesSyncer() {
      return pushMessagesSyncerProvider.get();
    }

    @Override
    public TranslateApi translateApi() {
      return translateApiProvider.get();
    }

    @Override
    public FlowSource flowSource() {
      return flowSourceProvider.get();
    }

    @Override
    public SupportChatApplicationPlugin supportChatApplicationPlugin() {
      return supportChatApplicationPluginProvider.get();
    }

    @Override
    public PhoneNumberSource phoneNumberSource() {
      return phoneNumberSourceProvider.get();
    }

    @Override
    public AnalyticsCacheCleaner analyticsCacheCleaner() {
      return analyticsCacheCleanerProvider.get();
    }

    @Override
    public GetSelectedBaseUrlUsecase getSelectedBaseUrlUsecase() {
      return getSelectedBaseUrlUsecaseProvider.get();
    }

    @Override
    public PaymentsApi paymentsApi() {
      // Creates a new proxy on the authorized Retrofit per call, like translationsApi().
      return retrofitProvider.get().create(PaymentsApi.class);
    }

    @Override
    public ConfigRefresher configRefresher() {
      return configRefresherProvider.get();
    }

    @Override
    public HealthCheckScheduler healthCheckScheduler() {
      return healthCheckSchedulerProvider.get();
    }

    @Override
    public ConfigSnapshot configSnapshot() {
      return configSnapshotProvider.get();
    }

    @Override
    public AnalyticsEventSink analyticsEventSink() {
      return analyticsEventSinkProvider.get();
    }

    @Override
    public LogisticsCouriersApi logisticsCouriersApi() {
      return logisticsCouriersApiProvider.get();
    }

    @Override
    public Context context() {
      // Returns the stored context directly; contextProvider hands out this same object.
      return applicationContext;
    }

    @Override
    public CourierOrdersApi courierOrdersApi() {
      return courierOrdersApiProvider.get();
    }

    @Override
    public AuthApi authApi() {
      // Like loginApi(), built on the Retrofit without auth, so auth calls carry no token.
      return retrofitWithoutAuthProvider.get().create(AuthApi.class);
    }

    @Override
    public auth.AuthFeature authFeature() {
      // Returns the same auth component object as authApplicationComponent().
      return authApplicationComponentProvider.get();
    }

    @Override
    public auth.ApplicationComponent authApplicationComponent() {
      return authApplicationComponentProvider.get();
    }

    @Override
    public LocationFeature getLocationFeature() {
      return locationFeatureProvider.get();
    }

    @Override
    public LogisticsPhotoApi logisticsPhotoApi() {
      return logisticsPhotoApiProvider.get();
    }

    @Override
    public DebugLogsRepository debugLogsRepository() {
      return debugLogsRepositoryProvider.get();
    }

    @Override
    public Retrofit retrofit() {
      // Same instance as retrofitClient(), since both read the one DoubleCheck.
      return retrofitProvider.get();
    }

    @Override
    public Retrofit retrofitWithoutAuth() {
      return retrofitWithoutAuthProvider.get();
    }

    @Override
    public TranslationsApi translationsApi() {
      // A new proxy per call on the authorized Retrofit, whereas translateApi() returns one cached
      // proxy.
      return retrofitProvider.get().create(TranslationsApi.class);
    }

    @Override
    public UiTestInitializer uiTestInitializer() {
      return uiTestInitializerProvider.get();
    }

    @Override
    public FlowWithFlag flowWithFlag() {
      return flowWithFlagProvider.get();
    }

    @Override
    public CourierEventFlows courierEventFlows() {
      return courierEventFlowsProvider.get();
    }

    @Override
    public ShiftEventFeed shiftEventFeed() {
      return shiftEventFeedProvider.get();
    }

    @Override
    public String baseUrl() {
      // Unscoped, so each call asks ProvideConfigStringFactory again with the current debug
      // inputs.
      return baseUrlProvider.get();
    }

    @Override
    public SupportChatRepository supportChatRepository() {
      // Read from the single support chat plugin, as is the launcher below.
      return supportChatApplicationPluginProvider.get().getSupportChatRepository();
    }

    @Override
    public SupportChatLauncher supportChatLauncher() {
      return supportChatApplicationPluginProvider.get().getSupportChatLauncher();
    }

    @Override
    public AppDependencies appDependencies() {
      return appDependenciesProvider.get();
    }

    @Override
    public Retrofit retrofitClient() {
      // Same Retrofit as retrofit(); both read retrofitProvider.
      return retrofitProvider.get();
    }

    @Override
    public AuthRepository authRepository() {
      return authRepositoryProvider.get();
    }

    @Override
    public OrdersApplicationComponent ordersApplicationComponent() {
      // Kept once; flowSource(), flowWithFlag() and suspendRefresher() are drawn from this
      // component.
      return ordersApplicationComponentProvider.get();
    }

    @Override
    public UiTestInitializerApplicationPlugin uiTestInitializerApplicationPlugin() {
      return uiTestInitializerApplicationPluginProvider.get();
    }

    @Override
    public DebugApplicationPlugin debugApplicationPlugin() {
      // The same plugin every debug binding reads.
      return debugApplicationPluginProvider.get();
    }

    @Override
    public SuspendRefresher suspendRefresher() {
      return suspendRefresherProvider.get();
    }

    @Override
    public ConfigFetcher configFetcher() {
      // Drawn from the single remote config component, which shares its feature with
      // configRefresher().
      return configFetcherProvider.get();
    }

    @Override
    public ShiftOfferPluginBase shiftOfferPluginBase() {
      // The same plugin that shiftOfferLoader() and shiftEventFeed() read.
      return shiftOfferPluginBaseProvider.get();
    }
  }
}
