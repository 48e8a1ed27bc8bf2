package uz.uzum.tezkor.courier.di.application;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi;
import uz.uzum.tezkor.courier.domain.GetSelectedBaseUrlUsecase;
import uz.uzum.tezkor.courier.domain.TimeoutMillis;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  // Each call returns a new factory, and each create() builds an independent graph. DoubleCheck
  // memoizes per component, so two components made here share no instances, not even AuthManager
  // or the Retrofits.
  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(Context context, TimeoutMillis timeoutMillis,
        kotlinx.coroutines.CoroutineScope scope) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a missing bound
      // instance fails here at creation rather than later inside a provider.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(timeoutMillis);
      Preconditions.checkNotNull(scope);
      // Every module is created here with its no-argument constructor. Callers supply only the
      // three bound instances, so no module state can be passed in through this factory.
      return new AppComponentImpl(new FirebaseModule(), new DebugApplicationModule(), new AuthModule(), new KeepAppAliveModule(), new OrdersApplicationModule(), new uz.uzum.tezkor.courier.di.application.AnalyticsModule(), new GsonModule(), new DomainModule(), new CiceroneModule(), new NetworkModule2(), new SessionStoreModule(), new CoroutineDispatchersModule(), new UiTestInitializerApplicationModule(), new PushMessagesApplicationModule(), new RemoteConfigModule(), new RemoteConfigModule2(), new SupportChatApplicationModule(), new LocationModule(), new RalmeFenModule(), context, timeoutMillis, scope);
    }
  }

  // Holds the application graph. A provider wrapped in DoubleCheck yields one instance for the
  // life of this object, while a plain factory produces a new result on each get().
  private static final class AppComponentImpl implements ApplicationComponent {
    private final Context context;

    private final AuthModule authModule;

    private final DomainModule domainModule;

    private final RalmeFenModule ralmeFenModule;

    private final OrdersApplicationModule ordersApplicationModule;

    private final NetworkModule2 networkModule2;

    private final DebugApplicationModule debugApplicationModule;

    private final uz.uzum.tezkor.courier.di.application.AnalyticsModule analyticsModule;

    private final CoroutineDispatchersModule coroutineDispatchersModule;

    private final UiTestInitializerApplicationModule uiTestInitializerApplicationModule;

    private final PushMessagesApplicationModule pushMessagesApplicationModule;

    private final RemoteConfigModule remoteConfigModule;

    private final RemoteConfigModule2 remoteConfigModule2;

    private final SupportChatApplicationModule supportChatApplicationModule;

    private final AppComponentImpl appComponentImpl = this;

    /**
     * Provider fields are raw. Each accessor casts the result of get() to the expected type, so a
     * mismatch in what a module returns shows up as a ClassCastException at runtime.
     */
    Provider accountDataStoreProvider;

    Provider contextProvider;

    Provider clockProvider;

    Provider productionBaseUrlProvider;

    Provider stagingBaseUrlProvider;

    Provider defaultBaseUrlProvider;

    Provider baseUrlsProvider;

    Provider buildConfigProvider;

    Provider appVersionProvider;

    Provider defaultEnvironmentSettingsProvider;

    Provider environmentSettingsProvider;

    Provider preferencesStorageProvider;

    Provider debugPreferencesProvider;

    Provider debugSettingsStateProvider;

    Provider debugSettingsProvider;

    Provider debugInterceptorProvider;

    Provider tracingSettingsProvider;

    Provider datadogInterceptorProvider;

    Provider tracingInterceptorProvider;

    Provider datadogConfigProvider;

    Provider firebaseAnalyticsProvider;

    Provider firebaseCrashlyticsProvider;

    Provider debugOverridesProvider;

    Provider baseUrlProvider;

    Provider getSelectedBaseUrlUsecaseProvider;

    Provider analyticsDebugSettingsProvider;

    Provider rudderStackAnalyticsProvider;

    Provider rudderStackTrackerProvider;

    Provider analyticsManagerProvider;

    Provider networkAnalyticsTrackerProvider;

    Provider analyticsInterceptorProvider;

    Provider appConfigProvider;

    Provider appHeadersProvider;

    Provider appHeadersInterceptorProvider;

    Provider languageInterceptorProvider;

    Provider remoteConfigDefaultsProvider;

    Provider remoteConfigDefaultsSourceProvider;

    Provider remoteConfigDefaultsDataSourceProvider;

    Provider remoteConfigOverridesProvider;

    Provider remoteConfigOverridesSourceProvider;

    Provider remoteConfigOverridesDataSourceProvider;

    Provider remoteConfigSourcesProvider;

    Provider remoteConfigProvider;

    Provider featureTogglesProvider;

    Provider networkFeatureTogglesProvider;

    Provider featureTogglesInterceptorProvider;

    Provider okHttpClientProvider;

    Provider typeAdaptersProvider;

    Provider typeAdapterFactoriesProvider;

    Provider gsonProvider;

    Provider converterFactoryProvider;

    Provider retrofitProvider;

    Provider authErrorHandlerImplProvider;

    Provider authErrorHandlerProvider;

    Provider analyticsProvider;

    Provider authManagerImplProvider;

    Provider authManagerProvider;

    Provider authInterceptorProvider;

    Provider tokenAuthenticatorProvider;

    Provider authorizedOkHttpClientProvider;

    Provider authorizedRetrofitProvider;

    Provider logisticsCouriersApiProvider;

    Provider scopeProvider;

    Provider userSessionProvider;

    Provider userIdSourceProvider;

    Provider accountDataSourceProvider;

    Provider courierConfigSourceProvider;

    Provider courierConfigRepositoryProvider;

    Provider courierConfigProvider;

    Provider deviceStateSourceProvider;

    Provider ralmeFenSessionSourceProvider;

    Provider ralmeFenRepositoryImplProvider;

    Provider ralmeFenRepositoryProvider;

    Provider ordersApiProvider;

    Provider logisticsOrdersApiProvider;

    Provider courierSessionCacheProvider;

    Provider androidResourcesProvider;

    Provider ordersResourcesProvider;

    Provider ordersDebugSettingsImplProvider;

    Provider ordersDebugSettingsProvider;

    Provider ordersConfigImplProvider;

    Provider ordersConfigProvider;

    Provider pushSessionSourceProvider;

    Provider pushBaseUrlSourceProvider;

    Provider pushMessagesDependenciesProvider;

    Provider pushMessagesComponentProvider;

    Provider pushMessagesRepositoryProvider;

    Provider pushMessagesInteractorProvider;

    Provider ordersPushMessagesProvider;

    Provider locationSettingsProvider;

    Provider locationTrackerProvider;

    Provider ordersRepositoryImplProvider;

    Provider ordersRepositoryProvider;

    Provider sessionStoreProvider;

    Provider activeOrdersObserverProvider;

    Provider activeOrdersKeepAliveConditionProvider;

    Provider keepAliveConditionProvider;

    Provider keepAliveNotificationProvider;

    Provider keepAppAliveManagerProvider;

    Provider navigationProvider;

    Provider routerProvider;

    Provider courierRetrofitProvider;

    Provider keepAliveApiProvider;

    Provider appStatusApiProvider;

    Provider appFeaturesApiProvider;

    Provider appVisibilityObserverProvider;

    Provider uiTestModeCheckerProvider;

    Provider uiTestModeProvider;

    Provider uiTestConfigurationProvider;

    Provider uiTestInitializerProvider;

    Provider supportChatUserSourceProvider;

    Provider supportChatPushMessagesProvider;

    Provider supportChatImplProvider;

    Provider supportChatProvider;

    /**
     * Modules that the accessor methods call directly are kept in fields. The others are only
     * passed on to the initialize steps.
     */
    AppComponentImpl(FirebaseModule firebaseModule, DebugApplicationModule debugApplicationModule, AuthModule authModule, final KeepAppAliveModule keepAppAliveModule, final OrdersApplicationModule ordersApplicationModule, final uz.uzum.tezkor.courier.di.application.AnalyticsModule analyticsModule, final GsonModule gsonModule, final DomainModule domainModule, final CiceroneModule ciceroneModule, final NetworkModule2 networkModule2, final SessionStoreModule sessionStoreModule, final CoroutineDispatchersModule coroutineDispatchersModule, final UiTestInitializerApplicationModule uiTestInitializerApplicationModule, final PushMessagesApplicationModule pushMessagesApplicationModule, final RemoteConfigModule remoteConfigModule, final RemoteConfigModule2 remoteConfigModule2, final SupportChatApplicationModule supportChatApplicationModule, final LocationModule locationModule, final RalmeFenModule ralmeFenModule, Context context, TimeoutMillis timeoutMillis, kotlinx.coroutines.CoroutineScope scope) {
      this.context = context;
      this.authModule = authModule;
      this.domainModule = domainModule;
      this.ralmeFenModule = ralmeFenModule;
      this.ordersApplicationModule = ordersApplicationModule;
      this.networkModule2 = networkModule2;
      this.debugApplicationModule = debugApplicationModule;
      this.analyticsModule = analyticsModule;
      this.coroutineDispatchersModule = coroutineDispatchersModule;
      this.uiTestInitializerApplicationModule = uiTestInitializerApplicationModule;
      this.pushMessagesApplicationModule = pushMessagesApplicationModule;
      this.remoteConfigModule = remoteConfigModule;
      this.remoteConfigModule2 = remoteConfigModule2;
      this.supportChatApplicationModule = supportChatApplicationModule;
      // The five initialize steps must run in this order. Each factory keeps the provider field
      // value it is given when it is created, and later steps read fields set by earlier ones. For
      // example, initialize3 passes gsonProvider and okHttpClientProvider from initialize2, and
      // authorizedRetrofitProvider from initialize3 is reused in initialize4 and initialize5.
      // Running a step earlier hands its factories a provider field that is still null.
      initialize(firebaseModule, debugApplicationModule, authModule, keepAppAliveModule, ordersApplicationModule, analyticsModule, gsonModule, domainModule, ciceroneModule, networkModule2, sessionStoreModule, coroutineDispatchersModule, uiTestInitializerApplicationModule, pushMessagesApplicationModule, remoteConfigModule, remoteConfigModule2, supportChatApplicationModule, locationModule, ralmeFenModule, context, timeoutMillis, scope);
      initialize2(firebaseModule, debugApplicationModule, authModule, keepAppAliveModule, ordersApplicationModule, analyticsModule, gsonModule, domainModule, ciceroneModule, networkModule2, sessionStoreModule, coroutineDispatchersModule, uiTestInitializerApplicationModule, pushMessagesApplicationModule, remoteConfigModule, remoteConfigModule2, supportChatApplicationModule, locationModule, ralmeFenModule, context, timeoutMillis, scope);
      initialize3(firebaseModule, debugApplicationModule, authModule, keepAppAliveModule, ordersApplicationModule, analyticsModule, gsonModule, domainModule, ciceroneModule, networkModule2, sessionStoreModule, coroutineDispatchersModule, uiTestInitializerApplicationModule, pushMessagesApplicationModule, remoteConfigModule, remoteConfigModule2, supportChatApplicationModule, locationModule, ralmeFenModule, context, timeoutMillis, scope);
      initialize4(firebaseModule, debugApplicationModule, authModule, keepAppAliveModule, ordersApplicationModule, analyticsModule, gsonModule, domainModule, ciceroneModule, networkModule2, sessionStoreModule, coroutineDispatchersModule, uiTestInitializerApplicationModule, pushMessagesApplicationModule, remoteConfigModule, remoteConfigModule2, supportChatApplicationModule, locationModule, ralmeFenModule, context, timeoutMillis, scope);
      initialize5(firebaseModule, debugApplicationModule, authModule, keepAppAliveModule, ordersApplicationModule, analyticsModule, gsonModule, domainModule, ciceroneModule, networkModule2, sessionStoreModule, coroutineDispatchersModule, uiTestInitializerApplicationModule, pushMessagesApplicationModule, remoteConfigModule, remoteConfigModule2, supportChatApplicationModule, locationModule, ralmeFenModule, context, timeoutMillis, scope);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FirebaseModule firebaseModule,
        final DebugApplicationModule debugApplicationModule, final AuthModule authModule,
        final KeepAppAliveModule keepAppAliveModule, final OrdersApplicationModule ordersApplicationModule,
        final uz.uzum.tezkor.courier.di.application.AnalyticsModule analyticsModule, final GsonModule gsonModule,
        final DomainModule domainModule, final CiceroneModule ciceroneModule,
        final NetworkModule2 networkModule2, final SessionStoreModule sessionStoreModule,
        final CoroutineDispatchersModule coroutineDispatchersModule,
        final UiTestInitializerApplicationModule uiTestInitializerApplicationModule,
        final PushMessagesApplicationModule pushMessagesApplicationModule,
        final RemoteConfigModule remoteConfigModule, final RemoteConfigModule2 remoteConfigModule2,
        final SupportChatApplicationModule supportChatApplicationModule,
        final LocationModule locationModule, final RalmeFenModule ralmeFenModule, Context context,
        TimeoutMillis timeoutMillis, kotlinx.coroutines.CoroutineScope scope) {
      // Memoized: one AccountDataStore per component, shared by accountDataSourceProvider and
      // accountDataStore().
      this.accountDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideAccountDataStoreFactory.create(domainModule));
      // Wraps the Context passed to create(), so every get() returns that same object.
      this.contextProvider = InstanceFactory.create(context);
      this.clockProvider = NetworkModule2_ProvideClockFactory.create(networkModule2, uz.uzum.tezkor.courier.domain.Clock_Factory.create());
      this.productionBaseUrlProvider = NetworkModule2_ProvideProductionBaseUrlFactory.create(networkModule2);
      this.stagingBaseUrlProvider = NetworkModule2_ProvideStagingBaseUrlFactory.create(networkModule2);
      this.defaultBaseUrlProvider = NetworkModule2_ProvideDefaultBaseUrlFactory.create(networkModule2);
      // Reads the three URL providers assigned just above, so those lines must stay ahead of this
      // one.
      this.baseUrlsProvider = DebugApplicationModule_ProvideBaseUrlsFactory.create(debugApplicationModule, productionBaseUrlProvider, stagingBaseUrlProvider, defaultBaseUrlProvider);
      this.buildConfigProvider = DebugApplicationModule_ProvideBuildConfigFactory.create(debugApplicationModule);
      this.appVersionProvider = DebugApplicationModule_ProvideAppVersionFactory.create(debugApplicationModule);
      this.defaultEnvironmentSettingsProvider = uz.uzum.tezkor.courier.domain.DefaultEnvironmentSettings_Factory.create(baseUrlsProvider, buildConfigProvider, appVersionProvider);
      this.environmentSettingsProvider = DebugApplicationModule_ProvideEnvironmentSettingsFactory.create(debugApplicationModule, defaultEnvironmentSettingsProvider);
      this.preferencesStorageProvider = uz.uzum.tezkor.courier.domain.PreferencesStorage_Factory.create(contextProvider);
      this.debugPreferencesProvider = DebugApplicationModule_ProvideDebugPreferencesFactory.create(debugApplicationModule, preferencesStorageProvider);
      this.debugSettingsStateProvider = DebugApplicationModule_ProvideDebugSettingsStateFactory.create(debugApplicationModule, clockProvider, environmentSettingsProvider, debugPreferencesProvider);
      // DebugSettings is memoized. The debug interceptor, debug overrides, analytics debug
      // settings, remote config overrides and debugPanel() all see the same settings object.
      this.debugSettingsProvider = DoubleCheck.provider(DebugApplicationModule_ProvideDebugSettingsFactory.create(debugApplicationModule, contextProvider, debugSettingsStateProvider));
      this.debugInterceptorProvider = DebugApplicationModule_ProvideDebugInterceptorFactory.create(debugApplicationModule, debugSettingsProvider);
      this.tracingSettingsProvider = NetworkModule2_ProvideTracingSettingsFactory.create(networkModule2);
      this.datadogInterceptorProvider = DoubleCheck.provider(NetworkModule2_ProvideDatadogInterceptorFactory.create(networkModule2, tracingSettingsProvider));
      this.tracingInterceptorProvider = DoubleCheck.provider(NetworkModule2_ProvideTracingInterceptorFactory.create(networkModule2, tracingSettingsProvider));
      this.datadogConfigProvider = DoubleCheck.provider(NetworkModule2_ProvideDatadogConfigFactory.create(networkModule2));
      this.firebaseAnalyticsProvider = DoubleCheck.provider(FirebaseModule_ProvideFirebaseAnalyticsFactory.create(firebaseModule, contextProvider));
      this.firebaseCrashlyticsProvider = DoubleCheck.provider(FirebaseModule_ProvideFirebaseCrashlyticsFactory.create(firebaseModule));
      this.debugOverridesProvider = DebugApplicationModule_ProvideDebugOverridesFactory.create(debugApplicationModule, debugSettingsProvider);
      // Plain factory: the base URL is derived again on each get() from the default URL, the URL
      // set and the current debug overrides.
      this.baseUrlProvider = NetworkModule2_ProvideBaseUrlFactory.create(networkModule2, defaultBaseUrlProvider, baseUrlsProvider, debugOverridesProvider);
      // Memoized, so analytics, the auth error handler, push and analyticsInitializer() share one
      // use case even though baseUrlProvider beneath it is not cached.
      this.getSelectedBaseUrlUsecaseProvider = DoubleCheck.provider(uz.uzum.tezkor.courier.domain.GetSelectedBaseUrlUsecase_Factory.create(baseUrlProvider, productionBaseUrlProvider, stagingBaseUrlProvider, defaultBaseUrlProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final FirebaseModule firebaseModule,
        final DebugApplicationModule debugApplicationModule, final AuthModule authModule,
        final KeepAppAliveModule keepAppAliveModule, final OrdersApplicationModule ordersApplicationModule,
        final uz.uzum.tezkor.courier.di.application.AnalyticsModule analyticsModule, final GsonModule gsonModule,
        final DomainModule domainModule, final CiceroneModule ciceroneModule,
        final NetworkModule2 networkModule2, final SessionStoreModule sessionStoreModule,
        final CoroutineDispatchersModule coroutineDispatchersModule,
        final UiTestInitializerApplicationModule uiTestInitializerApplicationModule,
        final PushMessagesApplicationModule pushMessagesApplicationModule,
        final RemoteConfigModule remoteConfigModule, final RemoteConfigModule2 remoteConfigModule2,
        final SupportChatApplicationModule supportChatApplicationModule,
        final LocationModule locationModule, final RalmeFenModule ralmeFenModule, Context context,
        TimeoutMillis timeoutMillis, kotlinx.coroutines.CoroutineScope scope) {
      this.analyticsDebugSettingsProvider = DebugApplicationModule_ProvideAnalyticsDebugSettingsFactory.create(debugApplicationModule, debugSettingsProvider);
      this.rudderStackAnalyticsProvider = uz.uzum.tezkor.courier.analytics.RudderStackAnalytics_Factory.create(contextProvider, getSelectedBaseUrlUsecaseProvider, analyticsDebugSettingsProvider);
      this.rudderStackTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideRudderStackTrackerFactory.create(analyticsModule, rudderStackAnalyticsProvider));
      this.analyticsManagerProvider = DoubleCheck.provider(uz.uzum.tezkor.courier.AnalyticsManager_Factory.create(firebaseAnalyticsProvider, firebaseCrashlyticsProvider, rudderStackTrackerProvider));
      this.networkAnalyticsTrackerProvider = uz.uzum.tezkor.courier.NetworkAnalyticsTracker_Factory.create(analyticsManagerProvider);
      this.analyticsInterceptorProvider = DoubleCheck.provider(uz.uzum.tezkor.courier.AnalyticsInterceptor_Factory.create(networkAnalyticsTrackerProvider));
      this.appConfigProvider = DomainModule_ProvideAppConfigFactory.create(domainModule, uz.uzum.tezkor.courier.domain.AppConfigImpl_Factory.create());
      this.appHeadersProvider = uz.uzum.tezkor.courier.domain.AppHeaders_Factory.create(appConfigProvider);
      // Memoized, so the plain and authorized clients share one headers interceptor. AppHeaders
      // and AppConfigImpl are built only once, when it is first created.
      this.appHeadersInterceptorProvider = DoubleCheck.provider(uz.uzum.tezkor.courier.AppHeadersInterceptor_Factory.create(appHeadersProvider));
      this.languageInterceptorProvider = DoubleCheck.provider(uz.uzum.tezkor.courier.LanguageInterceptor_Factory.create(uz.uzum.tezkor.courier.domain.CurrentLanguage_Factory.create()));
      this.remoteConfigDefaultsProvider = DoubleCheck.provider(uz.uzum.tezkor.courier.RemoteConfigDefaults_Factory.create(debugOverridesProvider, appVersionProvider));
      this.remoteConfigDefaultsSourceProvider = uz.uzum.tezkor.courier.domain.RemoteConfigDefaultsSource_Factory.create(remoteConfigDefaultsProvider);
      this.remoteConfigDefaultsDataSourceProvider = RemoteConfigModule_ProvideDefaultsDataSourceFactory.create(remoteConfigModule, remoteConfigDefaultsSourceProvider);
      this.remoteConfigOverridesProvider = DebugApplicationModule_ProvideRemoteConfigOverridesFactory.create(debugApplicationModule, debugSettingsProvider);
      this.remoteConfigOverridesSourceProvider = uz.uzum.tezkor.courier.domain.RemoteConfigOverridesSource_Factory.create(remoteConfigOverridesProvider);
      this.remoteConfigOverridesDataSourceProvider = RemoteConfigModule_ProvideOverridesDataSourceFactory.create(remoteConfigModule, remoteConfigOverridesSourceProvider);
      this.remoteConfigSourcesProvider = RemoteConfigModule_ProvideRemoteConfigSourcesFactory.create(remoteConfigModule, remoteConfigDefaultsDataSourceProvider, remoteConfigOverridesDataSourceProvider);
      // RemoteConfig is memoized, and remoteConfigSourcesProvider is used only here. The defaults
      // and overrides sources are therefore built once, when the first RemoteConfig is created.
      this.remoteConfigProvider = DoubleCheck.provider(RemoteConfigModule_ProvideRemoteConfigFactory.create(remoteConfigModule, remoteConfigSourcesProvider));
      this.featureTogglesProvider = RemoteConfigModule_ProvideFeatureTogglesFactory.create(remoteConfigModule, remoteConfigProvider);
      this.networkFeatureTogglesProvider = uz.uzum.tezkor.courier.domain.NetworkFeatureToggles_Factory.create(featureTogglesProvider);
      this.featureTogglesInterceptorProvider = NetworkModule2_ProvideFeatureTogglesInterceptorFactory.create(networkModule2, networkFeatureTogglesProvider);
      // The plain client gets no auth interceptor or token authenticator. It backs
      // retrofitProvider, which AuthManager is built on.
      this.okHttpClientProvider = NetworkModule2_ProvideOkHttpClientFactory.create(networkModule2, debugInterceptorProvider, datadogInterceptorProvider, tracingInterceptorProvider, datadogConfigProvider, analyticsInterceptorProvider, appHeadersInterceptorProvider, languageInterceptorProvider, featureTogglesInterceptorProvider);
      this.typeAdaptersProvider = GsonModule_ProvideTypeAdaptersFactory.create(gsonModule);
      this.typeAdapterFactoriesProvider = GsonModule_ProvideTypeAdapterFactoriesFactory.create(gsonModule);
      this.gsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModule, typeAdaptersProvider, typeAdapterFactoriesProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize3(final FirebaseModule firebaseModule,
        final DebugApplicationModule debugApplicationModule, final AuthModule authModule,
        final KeepAppAliveModule keepAppAliveModule, final OrdersApplicationModule ordersApplicationModule,
        final uz.uzum.tezkor.courier.di.application.AnalyticsModule analyticsModule, final GsonModule gsonModule,
        final DomainModule domainModule, final CiceroneModule ciceroneModule,
        final NetworkModule2 networkModule2, final SessionStoreModule sessionStoreModule,
        final CoroutineDispatchersModule coroutineDispatchersModule,
        final UiTestInitializerApplicationModule uiTestInitializerApplicationModule,
        final PushMessagesApplicationModule pushMessagesApplicationModule,
        final RemoteConfigModule remoteConfigModule, final RemoteConfigModule2 remoteConfigModule2,
        final SupportChatApplicationModule supportChatApplicationModule,
        final LocationModule locationModule, final RalmeFenModule ralmeFenModule, Context context,
        TimeoutMillis timeoutMillis, kotlinx.coroutines.CoroutineScope scope) {
      this.converterFactoryProvider = NetworkModule2_ProvideConverterFactoryFactory.create(networkModule2, gsonProvider);
      // DoubleCheck builds this Retrofit on the first get() and returns that same instance
      // afterwards. It keeps the base URL supplied at that moment for the life of the component,
      // while baseUrl() below is worked out again on every call.
      this.retrofitProvider = DoubleCheck.provider(NetworkModule2_ProvideRetrofitFactory.create(networkModule2, okHttpClientProvider, converterFactoryProvider, baseUrlProvider));
      this.authErrorHandlerImplProvider = uz.uzum.tezkor.courier.domain.AuthErrorHandlerImpl_Factory.create(featureTogglesProvider, gsonProvider, analyticsManagerProvider, getSelectedBaseUrlUsecaseProvider);
      this.authErrorHandlerProvider = AuthModule_ProvideAuthErrorHandlerFactory.create(authModule, authErrorHandlerImplProvider);
      this.analyticsProvider = AnalyticsModule_ProvideAnalyticsFactory.create(analyticsModule, analyticsManagerProvider);
      // AuthManager is built on the plain retrofitProvider, not the authorized one. The authorized
      // client needs AuthManager for its auth interceptor and token authenticator, so building
      // AuthManager on that client would make the graph circular.
      this.authManagerImplProvider = AuthModule_ProvideAuthManagerImplFactory.create(authModule, contextProvider, retrofitProvider, authErrorHandlerProvider, analyticsProvider);
      // authManagerImplProvider is used only here, so this DoubleCheck gives one AuthManager per
      // component. userSession(), tokenStorage(), authEvents(), the auth interceptor and the token
      // authenticator all derive from that one instance.
      this.authManagerProvider = DoubleCheck.provider(AuthModule_ProvideAuthManagerFactory.create(authModule, authManagerImplProvider));
      this.authInterceptorProvider = AuthModule_ProvideAuthInterceptorFactory.create(authModule, authManagerProvider);
      this.tokenAuthenticatorProvider = AuthModule_ProvideTokenAuthenticatorFactory.create(authModule, authManagerProvider);
      // This client is not memoized, and both authorizedRetrofitProvider and
      // courierRetrofitProvider take it, so each of those two Retrofits is built with its own
      // client. Interceptors wrapped in DoubleCheck are the same instances in both clients and in
      // the plain client. debugInterceptorProvider and featureTogglesInterceptorProvider are plain
      // factories, so each client gets its own instance of those.
      this.authorizedOkHttpClientProvider = NetworkModule2_ProvideAuthorizedOkHttpClientFactory.create(networkModule2, debugInterceptorProvider, datadogInterceptorProvider, tracingInterceptorProvider, datadogConfigProvider, authInterceptorProvider, tokenAuthenticatorProvider, analyticsInterceptorProvider, appHeadersInterceptorProvider, languageInterceptorProvider, featureTogglesInterceptorProvider);
      // Passed gsonProvider directly instead of converterFactoryProvider. Both resolve to the
      // single memoized Gson.
      this.authorizedRetrofitProvider = DoubleCheck.provider(NetworkModule2_ProvideAuthorizedRetrofitFactory.create(networkModule2, authorizedOkHttpClientProvider, baseUrlProvider, gsonProvider));
      this.logisticsCouriersApiProvider = DoubleCheck.provider(NetworkModule2_ProvideLogisticsCouriersApiFactory.create(networkModule2, authorizedRetrofitProvider));
      // Wraps the scope passed to create(), so every get() returns that same object.
      this.scopeProvider = InstanceFactory.create(scope);
      // Unscoped: each get() calls the module again over the shared AuthManager. The user id,
      // shift events, push and support chat sources are each built from the result at the time
      // they are created.
      this.userSessionProvider = AuthModule_ProvideUserSessionFactory.create(authModule, authManagerProvider);
      this.userIdSourceProvider = UserIdSource_Factory.create(userSessionProvider);
      this.accountDataSourceProvider = AccountDataSource_Factory.create(accountDataStoreProvider);
      this.courierConfigSourceProvider = RemoteConfigModule2_ProvideCourierConfigSourceFactory.create(remoteConfigModule2, contextProvider, userIdSourceProvider, logisticsCouriersApiProvider, accountDataSourceProvider);
      // Memoized. The unscoped courierConfigProvider below goes back to this single repository on
      // every get(), as do courierConfig() and courierConfigUpdates().
      this.courierConfigRepositoryProvider = DoubleCheck.provider(RemoteConfigModule2_ProvideCourierConfigRepositoryFactory.create(remoteConfigModule2, remoteConfigProvider, courierConfigSourceProvider));
      this.courierConfigProvider = RemoteConfigModule2_ProvideCourierConfigFactory.create(remoteConfigModule2, courierConfigRepositoryProvider);
      this.deviceStateSourceProvider = DeviceStateSource_Factory.create(contextProvider);
      this.ralmeFenSessionSourceProvider = RalmeFenSessionSource_Factory.create(userSessionProvider);
      // Reached only through the DoubleCheck on the next line, so this repository and its
      // dependencies are built once. Its scope is the instance passed to create().
      this.ralmeFenRepositoryImplProvider = RalmeFenModule_ProvideRalmeFenRepositoryImplFactory.create(ralmeFenModule, logisticsCouriersApiProvider, scopeProvider, contextProvider, courierConfigProvider, deviceStateSourceProvider, ralmeFenSessionSourceProvider);
      this.ralmeFenRepositoryProvider = DoubleCheck.provider(RalmeFenModule_ProvideRalmeFenRepositoryFactory.create(ralmeFenModule, ralmeFenRepositoryImplProvider));
      this.ordersApiProvider = DoubleCheck.provider(NetworkModule2_ProvideOrdersApiFactory.create(networkModule2, authorizedRetrofitProvider));
      this.logisticsOrdersApiProvider = DoubleCheck.provider(NetworkModule2_ProvideLogisticsOrdersApiFactory.create(networkModule2, authorizedRetrofitProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize4(final FirebaseModule firebaseModule,
        final DebugApplicationModule debugApplicationModule, final AuthModule authModule,
        final KeepAppAliveModule keepAppAliveModule, final OrdersApplicationModule ordersApplicationModule,
        final uz.uzum.tezkor.courier.di.application.AnalyticsModule analyticsModule, final GsonModule gsonModule,
        final DomainModule domainModule, final CiceroneModule ciceroneModule,
        final NetworkModule2 networkModule2, final SessionStoreModule sessionStoreModule,
        final CoroutineDispatchersModule coroutineDispatchersModule,
        final UiTestInitializerApplicationModule uiTestInitializerApplicationModule,
        final PushMessagesApplicationModule pushMessagesApplicationModule,
        final RemoteConfigModule remoteConfigModule, final RemoteConfigModule2 remoteConfigModule2,
        final SupportChatApplicationModule supportChatApplicationModule,
        final LocationModule locationModule, final RalmeFenModule ralmeFenModule, Context context,
        TimeoutMillis timeoutMillis, kotlinx.coroutines.CoroutineScope scope) {
      // Memoized over the unscoped userSessionProvider, so the cache is built with the session
      // returned on its first get().
      this.courierSessionCacheProvider = DoubleCheck.provider(CourierSessionCache_Factory.create(userSessionProvider));
      this.androidResourcesProvider = uz.uzum.tezkor.courier.AndroidResources_Factory.create(contextProvider);
      this.ordersResourcesProvider = OrdersApplicationModule_ProvideResourcesFactory.create(ordersApplicationModule, androidResourcesProvider);
      this.ordersDebugSettingsImplProvider = uz.uzum.tezkor.courier.domain.OrdersDebugSettings_Factory.create(debugOverridesProvider, buildConfigProvider);
      this.ordersDebugSettingsProvider = OrdersApplicationModule_ProvideOrdersDebugSettingsFactory.create(ordersApplicationModule, ordersDebugSettingsImplProvider);
      this.ordersConfigImplProvider = uz.uzum.tezkor.courier.domain.OrdersConfigImpl_Factory.create(courierConfigProvider);
      this.ordersConfigProvider = uz.uzum.tezkor.courier.di.activity.ActivityOrdersConfig_Factory.create(ordersConfigImplProvider);
      this.pushSessionSourceProvider = PushSessionSource_Factory.create(userSessionProvider);
      this.pushBaseUrlSourceProvider = PushBaseUrlSource_Factory.create(getSelectedBaseUrlUsecaseProvider);
      this.pushMessagesDependenciesProvider = PushMessagesApplicationModule_ProvidePushMessagesDependenciesFactory.create(pushMessagesApplicationModule, contextProvider, courierConfigProvider, pushSessionSourceProvider, pushBaseUrlSourceProvider);
      this.pushMessagesComponentProvider = PushMessagesApplicationModule_ProvidePushMessagesComponentFactory.create(pushMessagesApplicationModule, pushMessagesDependenciesProvider);
      this.pushMessagesRepositoryProvider = PushMessagesApplicationModule_ProvidePushMessagesRepositoryFactory.create(pushMessagesApplicationModule, pushMessagesComponentProvider);
      // The interactor is the only memoized step in the push chain. The repository, component and
      // dependency providers beneath it are plain factories, so the interactor is built from
      // whatever they return on its first get().
      this.pushMessagesInteractorProvider = DoubleCheck.provider(uz.uzum.tezkor.courier.domain.PushMessagesInteractor_Factory.create(pushMessagesRepositoryProvider));
      this.ordersPushMessagesProvider = OrdersApplicationModule_ProvidePushMessagesInteractorFactory.create(ordersApplicationModule, pushMessagesInteractorProvider);
      this.locationSettingsProvider = uz.uzum.tezkor.courier.domain.LocationSettings_Factory.create(courierConfigProvider);
      this.locationTrackerProvider = DoubleCheck.provider(LocationModule_ProvideLocationTrackerFactory.create(locationModule, contextProvider, locationSettingsProvider));
      // Reached only through the DoubleCheck on the next line, so this implementation is built
      // once per component and shares the memoized order APIs, session cache and location tracker.
      this.ordersRepositoryImplProvider = OrdersApplicationModule_ProvideOrdersRepositoryImplFactory.create(ordersApplicationModule, ordersApiProvider, logisticsCouriersApiProvider, logisticsOrdersApiProvider, courierSessionCacheProvider, contextProvider, ordersResourcesProvider, ordersDebugSettingsProvider, courierConfigProvider, analyticsProvider, ordersConfigProvider, ordersPushMessagesProvider, locationTrackerProvider);
      this.ordersRepositoryProvider = DoubleCheck.provider(OrdersApplicationModule_ProvideOrdersRepositoryFactory.create(ordersApplicationModule, ordersRepositoryImplProvider));
      this.sessionStoreProvider = DoubleCheck.provider(SessionStoreModule_ProvideSessionStoreFactory.create(sessionStoreModule));
      // Unscoped, but the repository it wraps is memoized. The keep-alive condition below is
      // memoized too, so it keeps the observer from its first get().
      this.activeOrdersObserverProvider = OrdersApplicationModule_ProvideActiveOrdersObserverFactory.create(ordersApplicationModule, ordersRepositoryProvider);
      this.activeOrdersKeepAliveConditionProvider = DoubleCheck.provider(uz.uzum.tezkor.courier.domain.ActiveOrdersKeepAliveCondition_Factory.create(activeOrdersObserverProvider));
      this.keepAliveConditionProvider = KeepAppAliveModule_ProvideKeepAliveConditionFactory.create(keepAppAliveModule, activeOrdersKeepAliveConditionProvider);
      this.keepAliveNotificationProvider = DoubleCheck.provider(KeepAppAliveModule_ProvideKeepAliveNotificationFactory.create(keepAppAliveModule, contextProvider));
      // One keep-alive manager per component, built from the memoized active-orders condition and
      // notification.
      this.keepAppAliveManagerProvider = DoubleCheck.provider(KeepAppAliveModule_ProvideKeepAppAliveManagerFactory.create(keepAppAliveModule, keepAliveConditionProvider, keepAliveNotificationProvider));
      this.navigationProvider = DoubleCheck.provider(CiceroneModule_ProvideNavigationFactory.create(ciceroneModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize5(final FirebaseModule firebaseModule,
        final DebugApplicationModule debugApplicationModule, final AuthModule authModule,
        final KeepAppAliveModule keepAppAliveModule, final OrdersApplicationModule ordersApplicationModule,
        final uz.uzum.tezkor.courier.di.application.AnalyticsModule analyticsModule, final GsonModule gsonModule,
        final DomainModule domainModule, final CiceroneModule ciceroneModule,
        final NetworkModule2 networkModule2, final SessionStoreModule sessionStoreModule,
        final CoroutineDispatchersModule coroutineDispatchersModule,
        final UiTestInitializerApplicationModule uiTestInitializerApplicationModule,
        final PushMessagesApplicationModule pushMessagesApplicationModule,
        final RemoteConfigModule remoteConfigModule, final RemoteConfigModule2 remoteConfigModule2,
        final SupportChatApplicationModule supportChatApplicationModule,
        final LocationModule locationModule, final RalmeFenModule ralmeFenModule, Context context,
        TimeoutMillis timeoutMillis, kotlinx.coroutines.CoroutineScope scope) {
      // Built from the memoized navigation, so router() and navigation() always refer to the same
      // single Navigation.
      this.routerProvider = DoubleCheck.provider(CiceroneModule_ProvideRouterFactory.create(ciceroneModule, navigationProvider));
      // Shares the authorized client factory, converter factory and base URL with
      // authorizedRetrofitProvider. It is still a separate Retrofit with its own client, because
      // that client provider is unscoped.
      this.courierRetrofitProvider = DoubleCheck.provider(NetworkModule2_ProvideCourierRetrofitFactory.create(networkModule2, authorizedOkHttpClientProvider, converterFactoryProvider, baseUrlProvider));
      this.keepAliveApiProvider = DoubleCheck.provider(NetworkModule2_ProvideKeepAliveApiFactory.create(networkModule2, authorizedRetrofitProvider));
      this.appStatusApiProvider = DoubleCheck.provider(NetworkModule2_ProvideAppStatusApiFactory.create(networkModule2, authorizedRetrofitProvider));
      this.appFeaturesApiProvider = DoubleCheck.provider(NetworkModule2_ProvideAppFeaturesApiFactory.create(networkModule2, authorizedRetrofitProvider));
      this.appVisibilityObserverProvider = DoubleCheck.provider(uz.uzum.tezkor.courier.domain.AppVisibilityObserver_Factory.create());
      this.uiTestModeCheckerProvider = uz.uzum.tezkor.courier.domain.UiTestModeChecker_Factory.create(debugOverridesProvider, appVersionProvider);
      this.uiTestModeProvider = UiTestInitializerApplicationModule_ProvideUiTestModeFactory.create(uiTestInitializerApplicationModule, uiTestModeCheckerProvider);
      this.uiTestConfigurationProvider = UiTestInitializerApplicationModule_ProvideUiTestConfigurationFactory.create(uiTestInitializerApplicationModule, uiTestModeProvider);
      // Memoized. The UI test mode it depends on comes from the debug overrides and app version
      // when the initializer is first built.
      this.uiTestInitializerProvider = DoubleCheck.provider(UiTestInitializerApplicationModule_ProvideUiTestInitializerFactory.create(uiTestInitializerApplicationModule, uiTestConfigurationProvider));
      this.supportChatUserSourceProvider = SupportChatUserSource_Factory.create(userSessionProvider);
      this.supportChatPushMessagesProvider = SupportChatPushMessages_Factory.create(pushMessagesRepositoryProvider);
      // Reached only through the DoubleCheck on the next line, so one SupportChat per component
      // backs the push handler, launcher and unread counter.
      this.supportChatImplProvider = SupportChatApplicationModule_ProvideSupportChatImplFactory.create(supportChatApplicationModule, contextProvider, courierConfigProvider, logisticsCouriersApiProvider, supportChatUserSourceProvider, supportChatPushMessagesProvider);
      this.supportChatProvider = DoubleCheck.provider(SupportChatApplicationModule_ProvideSupportChatFactory.create(supportChatApplicationModule, supportChatImplProvider));
    }

    @Override
    public routing.Router router() {
      return (routing.Router) routerProvider.get();
    }

    @Override
    public auth.AuthManager authManager() {
      return (auth.AuthManager) authManagerProvider.get();
    }

    @Override
    public auth.UserSession userSession() {
      // The module method runs on every call over the single AuthManager. Nothing here caches the
      // returned session.
      return AuthModule_ProvideUserSessionFactory.provideUserSession(authModule, (auth.AuthManager) authManagerProvider.get());
    }

    @Override
    public auth.TokenStorage tokenStorage() {
      return AuthModule_ProvideTokenStorageFactory.provideTokenStorage(authModule, (auth.AuthManager) authManagerProvider.get());
    }

    @Override
    public auth.AuthEvents authEvents() {
      return AuthModule_ProvideAuthEventsFactory.provideAuthEvents(authModule, (auth.AuthManager) authManagerProvider.get());
    }

    @Override
    public orders.OrdersRepository ordersRepository() {
      return (orders.OrdersRepository) ordersRepositoryProvider.get();
    }

    @Override
    public orders.ActiveOrdersObserver activeOrdersObserver() {
      // Built on every call from the single OrdersRepository. activeOrdersObserverProvider does
      // the same through its factory.
      return OrdersApplicationModule_ProvideActiveOrdersObserverFactory.provideActiveOrdersObserver(ordersApplicationModule, (orders.OrdersRepository) ordersRepositoryProvider.get());
    }

    @Override
    public orders.OrdersEvents ordersEvents() {
      return OrdersApplicationModule_ProvideOrdersEventsFactory.provideOrdersEvents(ordersApplicationModule, (orders.OrdersRepository) ordersRepositoryProvider.get());
    }

    @Override
    public orders.OrdersUpdater ordersUpdater() {
      return OrdersApplicationModule_ProvideOrdersUpdaterFactory.provideOrdersUpdater(ordersApplicationModule, (orders.OrdersRepository) ordersRepositoryProvider.get());
    }

    @Override
    public ralmefen.RalmeFenObserver ralmeFenObserver() {
      return RalmeFenModule_ProvideRalmeFenObserverFactory.provideRalmeFenObserver(ralmeFenModule, (ralmefen.RalmeFenRepository) ralmeFenRepositoryProvider.get());
    }

    @Override
    public ralmefen.RalmeFenRepository ralmeFenRepository() {
      return (ralmefen.RalmeFenRepository) ralmeFenRepositoryProvider.get();
    }

    @Override
    public ralmefen.RalmeFenSender ralmeFenSender() {
      return RalmeFenModule_ProvideRalmeFenSenderFactory.provideRalmeFenSender(ralmeFenModule, (ralmefen.RalmeFenRepository) ralmeFenRepositoryProvider.get());
    }

    @Override
    public uz.uzum.tezkor.courier.keep_app_alive.KeepAppAliveManager keepAppAliveManager() {
      return (uz.uzum.tezkor.courier.keep_app_alive.KeepAppAliveManager) keepAppAliveManagerProvider.get();
    }

    @Override
    public routing.Navigation navigation() {
      return (routing.Navigation) navigationProvider.get();
    }

    @Override
    public uz.uzum.tezkor.courier.domain.AppConfig appConfig() {
      // A new AppConfigImpl is passed on every call. appConfigProvider, used by the app headers,
      // likewise creates one per get().
      return DomainModule_ProvideAppConfigFactory.provideAppConfig(domainModule, new uz.uzum.tezkor.courier.domain.AppConfigImpl());
    }

    @Override
    public debug.DebugPanel debugPanel() {
      return DebugApplicationModule_ProvideDebugPanelFactory.provideDebugPanel(debugApplicationModule, (debug.DebugSettings) debugSettingsProvider.get());
    }

    @Override
    public logisticsorders.LogisticsOrdersApi logisticsOrdersApi() {
      return (logisticsorders.LogisticsOrdersApi) logisticsOrdersApiProvider.get();
    }

    @Override
    public config.RemoteConfigReader remoteConfigReader() {
      return RemoteConfigModule_ProvideRemoteConfigReaderFactory.provideRemoteConfigReader(remoteConfigModule, (config.RemoteConfig) remoteConfigProvider.get());
    }

    @Override
    public config.CourierConfigUpdates courierConfigUpdates() {
      return RemoteConfigModule2_ProvideCourierConfigUpdatesFactory.provideCourierConfigUpdates(remoteConfigModule2, (config.CourierConfigRepository) courierConfigRepositoryProvider.get());
    }

    @Override
    public config.CourierConfig courierConfig() {
      return RemoteConfigModule2_ProvideCourierConfigFactory.provideCourierConfig(remoteConfigModule2, (config.CourierConfigRepository) courierConfigRepositoryProvider.get());
    }

    @Override
    public uz.uzum.tezkor.courier.AnalyticsManager analyticsManager() {
      return (uz.uzum.tezkor.courier.AnalyticsManager) analyticsManagerProvider.get();
    }

    @Override
    public pushmessages.PushMessagesFeature pushMessagesFeature() {
      // Nothing here caches the push component. Each call runs pushMessagesComponent(), which
      // builds new dependencies, a new PushSessionSource, a new PushBaseUrlSource and a fresh
      // courierConfig(). pushMessagesComponentProvider is unscoped as well, so
      // pushMessagesRepositoryProvider and supportChatPushMessagesProvider go through the module
      // methods again on each get().
      return PushMessagesApplicationModule_ProvidePushMessagesFeatureFactory.providePushMessagesFeature(pushMessagesApplicationModule, pushMessagesComponent());
    }

    app.push.di.PushMessagesComponent pushMessagesComponent() {
      return PushMessagesApplicationModule_ProvidePushMessagesComponentFactory.providePushMessagesComponent(pushMessagesApplicationModule, pushMessagesDependencies());
    }

    app.push.di.PushMessagesDependencies pushMessagesDependencies() {
      // Uses the context field directly and calls the accessors below, so every call creates new
      // session and base URL sources. They still share the memoized courier config repository,
      // AuthManager and base URL use case.
      return PushMessagesApplicationModule_ProvidePushMessagesDependenciesFactory.providePushMessagesDependencies(pushMessagesApplicationModule, context, courierConfig(), pushSessionSource(), pushBaseUrlSource());
    }

    PushSessionSource pushSessionSource() {
      return new PushSessionSource(userSession());
    }

    PushBaseUrlSource pushBaseUrlSource() {
      return new PushBaseUrlSource((GetSelectedBaseUrlUsecase) getSelectedBaseUrlUsecaseProvider.get());
    }

    @Override
    public debug.DebugSettings debugSettings() {
      return (debug.DebugSettings) debugSettingsProvider.get();
    }

    debug.DebugOverrides debugOverrides() {
      return DebugApplicationModule_ProvideDebugOverridesFactory.provideDebugOverrides(debugApplicationModule, (debug.DebugSettings) debugSettingsProvider.get());
    }

    debug.EnvironmentSettings.BaseUrls baseUrls() {
      // Takes the three URLs straight from the module methods rather than from the providers, so a
      // fresh URL set is built on each call.
      return DebugApplicationModule_ProvideBaseUrlsFactory.provideBaseUrls(debugApplicationModule, NetworkModule2_ProvideProductionBaseUrlFactory.provideProductionBaseUrl(networkModule2), NetworkModule2_ProvideStagingBaseUrlFactory.provideStagingBaseUrl(networkModule2), NetworkModule2_ProvideDefaultBaseUrlFactory.provideDefaultBaseUrl(networkModule2));
    }

    @Override
    public String baseUrl() {
      NetworkModule2 networkModule2 = this.networkModule2;
      // Computed on every call from the module methods and the current DebugSettings, without
      // going through baseUrlProvider. The memoized Retrofit instances keep whatever base URL they
      // were first built with.
      return NetworkModule2_ProvideBaseUrlFactory.provideBaseUrl(networkModule2, NetworkModule2_ProvideDefaultBaseUrlFactory.provideDefaultBaseUrl(networkModule2), baseUrls(), debugOverrides());
    }

    @Override
    public uz.uzum.tezkor.courier.analytics.Analytics analytics() {
      return AnalyticsModule_ProvideAnalyticsFactory.provideAnalytics(analyticsModule, (uz.uzum.tezkor.courier.AnalyticsManager) analyticsManagerProvider.get());
    }

    @Override
    public Context context() {
      return context;
    }

    @Override
    public Retrofit retrofit() {
      return (Retrofit) retrofitProvider.get();
    }

    @Override
    public supportchat.SupportChatPushHandler supportChatPushHandler() {
      return SupportChatApplicationModule_ProvideSupportChatPushHandlerFactory.provideSupportChatPushHandler(supportChatApplicationModule, (supportchat.SupportChat) supportChatProvider.get());
    }

    @Override
    public supportchat.SupportChat supportChat() {
      return (supportchat.SupportChat) supportChatProvider.get();
    }

    @Override
    public supportchat.SupportChatLauncher supportChatLauncher() {
      return SupportChatApplicationModule_ProvideSupportChatLauncherFactory.provideSupportChatLauncher(supportChatApplicationModule, (supportchat.SupportChat) supportChatProvider.get());
    }

    @Override
    public supportchat.SupportChatUnreadCounter supportChatUnreadCounter() {
      return SupportChatApplicationModule_ProvideSupportChatUnreadCounterFactory.provideSupportChatUnreadCounter(supportChatApplicationModule, (supportchat.SupportChat) supportChatProvider.get());
    }

    @Override
    public uitest.UiTestInitializer uiTestInitializer() {
      return (uitest.UiTestInitializer) uiTestInitializerProvider.get();
    }

    @Override
    public uitest.UiTestState uiTestState() {
      return UiTestInitializerApplicationModule_ProvideUiTestStateFactory.provideUiTestState(uiTestInitializerApplicationModule, (uitest.UiTestInitializer) uiTestInitializerProvider.get());
    }

    @Override
    public keepalive.KeepAliveApi keepAliveApi() {
      return (keepalive.KeepAliveApi) keepAliveApiProvider.get();
    }

    @Override
    public appstatus.AppStatusApi appStatusApi() {
      return (appstatus.AppStatusApi) appStatusApiProvider.get();
    }

    @Override
    public Retrofit courierRetrofit() {
      return (Retrofit) courierRetrofitProvider.get();
    }

    @Override
    public features.AppFeaturesApi appFeaturesApi() {
      return (features.AppFeaturesApi) appFeaturesApiProvider.get();
    }

    @Override
    public uz.uzum.tezkor.courier.domain.AccountDataStore accountDataStore() {
      return (uz.uzum.tezkor.courier.domain.AccountDataStore) accountDataStoreProvider.get();
    }

    @Override
    public uz.uzum.tezkor.courier.domain.AppVisibilityObserver appVisibilityObserver() {
      return (uz.uzum.tezkor.courier.domain.AppVisibilityObserver) appVisibilityObserverProvider.get();
    }

    @Override
    public uz.uzum.tezkor.courier.analytics.AnalyticsInitializer analyticsInitializer() {
      // A new initializer on every call, built over the shared base URL use case.
      return new uz.uzum.tezkor.courier.analytics.AnalyticsInitializer(context, (GetSelectedBaseUrlUsecase) getSelectedBaseUrlUsecaseProvider.get());
    }

    @Override
    public GetSelectedBaseUrlUsecase getSelectedBaseUrlUsecase() {
      return (GetSelectedBaseUrlUsecase) getSelectedBaseUrlUsecaseProvider.get();
    }

    @Override
    public sessionstore.SessionStore sessionStore() {
      return (sessionstore.SessionStore) sessionStoreProvider.get();
    }

    @Override
    public LogisticsCouriersApi logisticsCouriersApi() {
      return (LogisticsCouriersApi) logisticsCouriersApiProvider.get();
    }
  }
}
