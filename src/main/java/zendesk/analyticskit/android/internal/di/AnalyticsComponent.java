/*
 * Wires the analytics object graph by hand, in Dagger's generated style. The builder checks the
 * three runtime inputs and creates fresh module instances, then initialize builds providers in
 * dependency order along three paths: from the event configuration and network module to Retrofit
 * and AnalyticsService; from the serializer to settings, client and storage; and from these to the
 * repository and the event sender. A provider wrapped in DoubleCheck creates its value on the
 * first get() and reuses it after that. A provider without the wrapper gets no such caching here.
 * initialize only sets up providers; values are built when getAnalytics() asks the event-sender
 * provider for one.
 */
package zendesk.analyticskit.android.internal.di;

import android.content.Context;

import app.analytics.AnalyticsModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import analytics.kit.AnalyticsEventSender;

import headers.ContextModule;

import kotlinx.coroutines.CoroutineScope;

import zendesk.analyticskit.android.internal.data.AnalyticsRepositoryFactory;
import zendesk.analyticskit.android.internal.storage.AnalyticsStorageFactory;
import zendesk.analyticskit.android.internal.storage.SerializerFactory;
import zendesk.analyticskit.android.model.AnalyticsEvent;
import zendesk.core.android.internal.di.CoreFactory;
import zendesk.core.android.internal.di.CoreHelper;
import zendesk.core.android.internal.di.CoreModule;
import zendesk.core.android.internal.di.CoreProvider;

@DaggerGenerated
public final class AnalyticsComponent {
  /**
   * Callers obtain a builder here and call create on it to get a component.
   */
  public static AnalyticsKitComponent.Builder builder() {
    return new ComponentBuilder();
  }

  private static final class ComponentBuilder implements AnalyticsKitComponent.Builder {
    @Override
    public AnalyticsKitComponent create(Context applicationContext, AnalyticsEvent eventConfiguration, CoroutineScope networkScope) {
      // All three inputs are checked before any module is created, so a null argument throws a
      // NullPointerException here and not later, when a provider first runs.
      Preconditions.checkNotNull(applicationContext);
      Preconditions.checkNotNull(eventConfiguration);
      Preconditions.checkNotNull(networkScope);
      // Each call to create makes new module objects, so every component has its own modules and
      // its own DoubleCheck-cached values.
      return new AnalyticsComponentImpl(new AnalyticsProviders(), new AnalyticsKitNetworkModule(), new CoreModule(), applicationContext, eventConfiguration, networkScope);
    }
  }

  private static final class AnalyticsComponentImpl implements AnalyticsKitComponent {
    /**
     * The provider fields use raw types and are set only in initialize. Each factory keeps the
     * provider objects it is given, so a field must be set before any later line reads it, or that
     * factory receives null.
     */
    private Provider eventConfigurationProvider;

    private Provider baseUrlProvider;

    private Provider loggingInterceptorProvider;

    private Provider applicationContextProvider;

    private Provider headerSourceProvider;

    private Provider headerInterceptorProvider;

    private Provider cacheDirProvider;

    private Provider okHttpClientProvider;

    private Provider converterFactoryProvider;

    private Provider retrofitProvider;

    private Provider analyticsServiceProvider;

    private Provider storageConfigProvider;

    private Provider settingsProvider;

    private Provider clientProvider;

    private Provider coreProvider;

    private Provider analyticsStorageProvider;

    private Provider networkScopeProvider;

    private Provider coreFactoryProvider;

    private Provider analyticsRepositoryProvider;

    private Provider eventSenderFactoryProvider;

    private Provider eventSenderProvider;

    private final AnalyticsComponentImpl self = this;

    private AnalyticsComponentImpl(AnalyticsProviders sdkProvidersModuleArg,
    AnalyticsKitNetworkModule networkModuleArg,
    CoreModule coreModuleArg,
    Context applicationContextArg,
    AnalyticsEvent eventConfigurationArg,
    CoroutineScope networkScopeArg) {

      // Wiring happens in the constructor, but no graph value is built until a provider's get() is
      // called.
      initialize(sdkProvidersModuleArg, networkModuleArg, coreModuleArg, applicationContextArg, eventConfigurationArg, networkScopeArg);
    }

    private void initialize(final AnalyticsProviders sdkProvidersModuleArg,
        final AnalyticsKitNetworkModule networkModuleArg,
        final CoreModule coreModuleArg,
        final Context applicationContextArg,
        final AnalyticsEvent eventConfigurationArg,
        final CoroutineScope networkScopeArg){

      // InstanceFactory wraps a value that already exists, so every get() returns this same event
      // configuration object.
      this.eventConfigurationProvider = InstanceFactory.create(eventConfigurationArg);
      // The string that ApiKeyFactory produces from the event configuration is the value later
      // passed to RetrofitFactory as its base URL argument.
      this.baseUrlProvider = DoubleCheck.provider(ApiKeyFactory.create(sdkProvidersModuleArg, eventConfigurationProvider));
      this.loggingInterceptorProvider = DoubleCheck.provider(LoggingInterceptorFactory.create(networkModuleArg));
      this.applicationContextProvider = InstanceFactory.create(applicationContextArg);
      // No DoubleCheck wrapper is added here, so this line adds no caching for the header source.
      this.headerSourceProvider = ContextModule.create(applicationContextProvider);
      this.headerInterceptorProvider = DoubleCheck.provider(HeaderInterceptorFactory.create(networkModuleArg, headerSourceProvider));
      this.cacheDirProvider = DoubleCheck.provider(CacheDirFactory.create(networkModuleArg, applicationContextProvider));
      // The client factory keeps the logging interceptor, header interceptor and cache directory
      // providers set on the lines above; moving this line above them would pass in null
      // providers.
      this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModuleArg, loggingInterceptorProvider, headerInterceptorProvider, cacheDirProvider));
      // CoreHelper.create() supplies the Json provider from which the converter factory is built.
      this.converterFactoryProvider = DoubleCheck.provider(RetrofitBuilderFactory.create(networkModuleArg, CoreHelper.create()));
      this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModuleArg, baseUrlProvider, okHttpClientProvider, converterFactoryProvider));
      this.analyticsServiceProvider = DoubleCheck.provider(AnalyticsApiFactory.create(networkModuleArg, retrofitProvider));
      // The serializer provider gets no caching here; SettingsFactory reads it, and the next line
      // caches the settings with DoubleCheck.
      this.storageConfigProvider = SerializerFactory.create(CoreHelper.create());
      this.settingsProvider = DoubleCheck.provider(SettingsFactory.create(sdkProvidersModuleArg, storageConfigProvider));
      // The same event configuration and context providers as above are reused, so the client sees
      // the very objects that the API key and cache directory use.
      this.clientProvider = DoubleCheck.provider(AnalyticsClientFactory.create(sdkProvidersModuleArg, eventConfigurationProvider, settingsProvider, applicationContextProvider));
      this.coreProvider = CoreProvider.create(coreModuleArg);
      // Storage is not wrapped in DoubleCheck, but the client provider it is given is, so every
      // storage value gets the one cached client.
      this.analyticsStorageProvider = AnalyticsStorageFactory.create(clientProvider, coreProvider, CoreHelper.create());
      // The network scope is wrapped as a fixed instance, the same way as the context and the
      // event configuration.
      this.networkScopeProvider = InstanceFactory.create(networkScopeArg);
      this.coreFactoryProvider = CoreFactory.create(coreModuleArg);
      // Argument order must follow AnalyticsRepositoryFactory.create: event, service, storage,
      // then the CoroutineScope network scope, then the core factory in the L_2 slot.
      this.analyticsRepositoryProvider = AnalyticsRepositoryFactory.create(eventConfigurationProvider, analyticsServiceProvider, analyticsStorageProvider, networkScopeProvider, coreFactoryProvider);
      // AnalyticsModule.create is given the repository provider, not a repository value.
      this.eventSenderFactoryProvider = AnalyticsModule.create(analyticsRepositoryProvider);
      // DoubleCheck makes getAnalytics return one event sender per component, created on the first
      // call.
      this.eventSenderProvider = DoubleCheck.provider(eventSenderFactoryProvider);

    }

    @Override
    public AnalyticsEventSender getAnalytics() {
      // The cast is needed because the field is a raw Provider; the first call builds the sender
      // through the providers set in initialize.
      return (AnalyticsEventSender) eventSenderProvider.get();
    }

  }
}
