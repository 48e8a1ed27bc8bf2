/*
 * Builds the TracingInterceptor from the TracedHosts that SettingsFactory supplies, through
 * NetworkModule2.provideTracingInterceptor. Both OkHttpClient factories in this package take a
 * TracingInterceptor.
 */
package uz.uzum.tezkor.courier.di.application;

import tracing.TracedHosts;
import com.datadog.android.tracing.TracingInterceptor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TracingInterceptorFactory implements Factory<TracingInterceptor> {
  private final NetworkModule2 networkModule;

  private final Provider<TracedHosts> provider;

  public TracingInterceptorFactory(NetworkModule2 networkModule,
      Provider<TracedHosts> provider) {
    this.networkModule = networkModule;
    this.provider = provider;
  }

  @Override
  public TracingInterceptor get() {
    // The hosts are resolved on every call, before the module call.
    return provideTracingInterceptor(networkModule, provider.get());
  }

  public static TracingInterceptorFactory create(NetworkModule2 networkModule,
      Provider<TracedHosts> provider) {
    return new TracingInterceptorFactory(networkModule, provider);
  }

  public static TracingInterceptor provideTracingInterceptor(NetworkModule2 instance,
      TracedHosts provider) {
    // The parameter named provider is the resolved TracedHosts value, not a Provider. A null
    // interceptor throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTracingInterceptor(provider));
  }
}
