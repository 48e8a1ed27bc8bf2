/*
 * Resolves ten providers and passes their values, with the module, to
 * NetworkModule2.provideAuthenticatedOkHttpClient. The inputs are the same eight types
 * AuthOkHttpClientFactory takes, plus AuthRequestInterceptor and AuthAuthenticator placed after
 * the event-listener factory. TracingInterceptorFactory and SessionTimeoutFactory in this package
 * produce the TracingInterceptor and Long types it needs. The class keeps only the module and the
 * providers, so every get() builds through the module again.
 */
package uz.uzum.tezkor.courier.di.application;

import auth.AuthRequestInterceptor;
import auth.AuthAuthenticator;
import com.datadog.android.DatadogInterceptor;
import com.datadog.android.tracing.TracingInterceptor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import debug.DebugFeatureFlags;
import uz.uzum.tezkor.courier.AcceptLanguageInterceptor;
import uz.uzum.tezkor.courier.RequestIdInterceptor;
import uz.uzum.tezkor.courier.UserAgentInterceptor;

/**
 * Builds the OkHttpClient that also receives AuthRequestInterceptor and AuthAuthenticator.
 * AuthOkHttpClientFactory builds a client without those two.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule2 networkModule;

  private final Provider<DebugFeatureFlags> serviceProvider;

  private final Provider<DatadogInterceptor> datadogProvider;

  private final Provider<TracingInterceptor> tracingProvider;

  /**
   * The name is fully qualified because the short name Factory already refers to the dagger
   * interface this class implements.
   */
  private final Provider<com.datadog.android.DatadogEventListener.Factory> trackingProvider;

  /**
   * authProvider and sessionProvider are the two providers AuthOkHttpClientFactory lacks. In every
   * parameter list here they sit between trackingProvider and deviceProvider.
   */
  private final Provider<AuthRequestInterceptor> authProvider;

  private final Provider<AuthAuthenticator> sessionProvider;

  private final Provider<RequestIdInterceptor> deviceProvider;

  private final Provider<UserAgentInterceptor> appConfigProvider;

  private final Provider<AcceptLanguageInterceptor> headersProvider;

  /**
   * The timeout is boxed here and unboxed in provideOkHttpClient, so a null Long throws
   * NullPointerException at that point.
   */
  private final Provider<Long> timeoutProvider;

  public OkHttpClientFactory(NetworkModule2 networkModule,
      Provider<DebugFeatureFlags> serviceProvider, Provider<DatadogInterceptor> datadogProvider,
      Provider<TracingInterceptor> tracingProvider,
      Provider<com.datadog.android.DatadogEventListener.Factory> trackingProvider,
      Provider<AuthRequestInterceptor> authProvider, Provider<AuthAuthenticator> sessionProvider,
      Provider<RequestIdInterceptor> deviceProvider,
      Provider<UserAgentInterceptor> appConfigProvider,
      Provider<AcceptLanguageInterceptor> headersProvider, Provider<Long> timeoutProvider) {
    this.networkModule = networkModule;
    this.serviceProvider = serviceProvider;
    this.datadogProvider = datadogProvider;
    this.tracingProvider = tracingProvider;
    this.trackingProvider = trackingProvider;
    this.authProvider = authProvider;
    this.sessionProvider = sessionProvider;
    this.deviceProvider = deviceProvider;
    this.appConfigProvider = appConfigProvider;
    this.headersProvider = headersProvider;
    this.timeoutProvider = timeoutProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates these arguments left to right, so the providers resolve in declaration order.
    // If one throws, the later ones are never called and no client is built.
    return provideOkHttpClient(networkModule, serviceProvider.get(), datadogProvider.get(), tracingProvider.get(), trackingProvider.get(), authProvider.get(), sessionProvider.get(), deviceProvider.get(), appConfigProvider.get(), headersProvider.get(), timeoutProvider.get());
  }

  public static OkHttpClientFactory create(NetworkModule2 networkModule,
      Provider<DebugFeatureFlags> serviceProvider, Provider<DatadogInterceptor> datadogProvider,
      Provider<TracingInterceptor> tracingProvider,
      Provider<com.datadog.android.DatadogEventListener.Factory> trackingProvider,
      Provider<AuthRequestInterceptor> authProvider, Provider<AuthAuthenticator> sessionProvider,
      Provider<RequestIdInterceptor> deviceProvider,
      Provider<UserAgentInterceptor> appConfigProvider,
      Provider<AcceptLanguageInterceptor> headersProvider, Provider<Long> timeoutProvider) {
    return new OkHttpClientFactory(networkModule, serviceProvider, datadogProvider, tracingProvider, trackingProvider, authProvider, sessionProvider, deviceProvider, appConfigProvider, headersProvider, timeoutProvider);
  }

  /**
   * This method is static, so the client can also be built from already resolved values, without a
   * factory instance.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule2 instance,
      DebugFeatureFlags service, DatadogInterceptor datadog, TracingInterceptor tracing,
      com.datadog.android.DatadogEventListener.Factory tracking, AuthRequestInterceptor auth, AuthAuthenticator session,
      RequestIdInterceptor device, UserAgentInterceptor appConfig, AcceptLanguageInterceptor headers,
      long timeout) {
    // The module method is provideAuthenticatedOkHttpClient, whereas AuthOkHttpClientFactory calls
    // provideOkHttpClient, so class names and module method names do not line up. A null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatedOkHttpClient(service, datadog, tracing, tracking, auth, session, device, appConfig, headers, timeout));
  }
}
