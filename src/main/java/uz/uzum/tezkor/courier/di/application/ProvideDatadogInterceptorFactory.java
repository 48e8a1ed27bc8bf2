/*
 * Combines TracedHosts and NetworkModule2 into a DatadogInterceptor, with a null check on the
 * result.
 */
package uz.uzum.tezkor.courier.di.application;

import com.datadog.android.DatadogInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import tracing.TracedHosts;

/**
 * Builds DatadogInterceptor from TracedHosts via NetworkModule2.provideDatadogInterceptor. Each
 * get() resolves the config and builds again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideDatadogInterceptorFactory implements Factory<DatadogInterceptor> {
  private final NetworkModule2 module;

  // Supplies the TracedHosts value that the module receives as config.
  private final Provider<TracedHosts> configProvider;

  public ProvideDatadogInterceptorFactory(NetworkModule2 module,
      Provider<TracedHosts> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public DatadogInterceptor get() {
    // The config is resolved before the module runs; if its provider throws, no interceptor is
    // made.
    return provideDatadogInterceptor(module, configProvider.get());
  }

  public static ProvideDatadogInterceptorFactory create(NetworkModule2 module,
      Provider<TracedHosts> configProvider) {
    return new ProvideDatadogInterceptorFactory(module, configProvider);
  }

  public static DatadogInterceptor provideDatadogInterceptor(NetworkModule2 instance,
      TracedHosts config) {
    // Static, so resolved values can be passed in directly. A null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDatadogInterceptor(config));
  }
}
