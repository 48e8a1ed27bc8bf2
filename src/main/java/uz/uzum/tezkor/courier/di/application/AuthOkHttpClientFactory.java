/*
 * Assembles an OkHttpClient by resolving eight providers and passing their values to
 * NetworkModule2.provideOkHttpClient. The inputs are the debug flags, the Datadog and tracing
 * interceptors, the event-listener factory, the request-id, user-agent and accept-language
 * interceptors, and a timeout. Unlike OkHttpClientFactory, it takes no AuthRequestInterceptor or
 * AuthAuthenticator. The timeout arrives as a Provider<Long> and is unboxed to long before the
 * module call.
 */
package uz.uzum.tezkor.courier.di.application;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule2 networkModule;

  private final Provider<DebugFeatureFlags> serviceProvider;

  private final Provider<DatadogInterceptor> datadogProvider;

  private final Provider<TracingInterceptor> tracingProvider;

  /**
   * The name is fully qualified because the short name Factory already refers to the dagger
   * interface this class implements.
   */
  private final Provider<com.datadog.android.DatadogEventListener.Factory> trackingProvider;

  private final Provider<RequestIdInterceptor> deviceProvider;

  private final Provider<UserAgentInterceptor> appConfigProvider;

  private final Provider<AcceptLanguageInterceptor> headersProvider;

  /**
   * SessionTimeoutFactory is the factory in this package that yields a Long of this kind.
   */
  private final Provider<Long> timeoutProvider;

  public AuthOkHttpClientFactory(NetworkModule2 networkModule,
      Provider<DebugFeatureFlags> serviceProvider, Provider<DatadogInterceptor> datadogProvider,
      Provider<TracingInterceptor> tracingProvider,
      Provider<com.datadog.android.DatadogEventListener.Factory> trackingProvider,
      Provider<RequestIdInterceptor> deviceProvider,
      Provider<UserAgentInterceptor> appConfigProvider,
      Provider<AcceptLanguageInterceptor> headersProvider, Provider<Long> timeoutProvider) {
    this.networkModule = networkModule;
    this.serviceProvider = serviceProvider;
    this.datadogProvider = datadogProvider;
    this.tracingProvider = tracingProvider;
    this.trackingProvider = trackingProvider;
    this.deviceProvider = deviceProvider;
    this.appConfigProvider = appConfigProvider;
    this.headersProvider = headersProvider;
    this.timeoutProvider = timeoutProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers resolve in field order, and an
    // exception from any of them stops the build before the module is called. A null Long from
    // timeoutProvider throws NullPointerException when it is unboxed into the long parameter.
    return provideAuthOkHttpClient(networkModule, serviceProvider.get(), datadogProvider.get(), tracingProvider.get(), trackingProvider.get(), deviceProvider.get(), appConfigProvider.get(), headersProvider.get(), timeoutProvider.get());
  }

  public static AuthOkHttpClientFactory create(NetworkModule2 networkModule,
      Provider<DebugFeatureFlags> serviceProvider, Provider<DatadogInterceptor> datadogProvider,
      Provider<TracingInterceptor> tracingProvider,
      Provider<com.datadog.android.DatadogEventListener.Factory> trackingProvider,
      Provider<RequestIdInterceptor> deviceProvider,
      Provider<UserAgentInterceptor> appConfigProvider,
      Provider<AcceptLanguageInterceptor> headersProvider, Provider<Long> timeoutProvider) {
    return new AuthOkHttpClientFactory(networkModule, serviceProvider, datadogProvider, tracingProvider, trackingProvider, deviceProvider, appConfigProvider, headersProvider, timeoutProvider);
  }

  /**
   * This method is static, so a client can be built from values that are already resolved, without
   * a factory instance.
   */
  public static OkHttpClient provideAuthOkHttpClient(NetworkModule2 instance,
      DebugFeatureFlags service, DatadogInterceptor datadog, TracingInterceptor tracing,
      com.datadog.android.DatadogEventListener.Factory tracking, RequestIdInterceptor device,
      UserAgentInterceptor appConfig, AcceptLanguageInterceptor headers, long timeout) {
    // The module method called here is provideOkHttpClient, the one without authentication
    // parameters. A null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(service, datadog, tracing, tracking, device, appConfig, headers, timeout));
  }
}
