/*
 * Supplies the TracedHosts from NetworkModule2.provideTracedHosts with no other inputs.
 * TracingInterceptorFactory takes that type to build the TracingInterceptor.
 */
package uz.uzum.tezkor.courier.di.application;

import tracing.TracedHosts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsFactory implements Factory<TracedHosts> {
  private final NetworkModule2 networkModule;

  public SettingsFactory(NetworkModule2 networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public TracedHosts get() {
    // No providers are involved, so each call simply calls the module again.
    return provideSettings(networkModule);
  }

  public static SettingsFactory create(NetworkModule2 networkModule) {
    return new SettingsFactory(networkModule);
  }

  public static TracedHosts provideSettings(NetworkModule2 instance) {
    // A null TracedHosts throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTracedHosts());
  }
}
