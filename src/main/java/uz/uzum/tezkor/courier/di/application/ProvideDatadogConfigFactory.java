/*
 * Supplies the Datadog DatadogEventListener.Factory by calling
 * NetworkModule2.provideDatadogEventListenerFactory with no other inputs, again on each get().
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideDatadogConfigFactory implements Factory<com.datadog.android.DatadogEventListener.Factory> {
  // The only input; the module decides how the listener factory is set up.
  private final NetworkModule2 module;

  public ProvideDatadogConfigFactory(NetworkModule2 module) {
    this.module = module;
  }

  @Override
  public com.datadog.android.DatadogEventListener.Factory get() {
    return provideDatadogConfig(module);
  }

  public static ProvideDatadogConfigFactory create(NetworkModule2 module) {
    return new ProvideDatadogConfigFactory(module);
  }

  public static com.datadog.android.DatadogEventListener.Factory provideDatadogConfig(NetworkModule2 instance) {
    // Throws NullPointerException if the module returns null, so injection never receives a
    // missing listener factory.
    return Preconditions.checkNotNullFromProvides(instance.provideDatadogEventListenerFactory());
  }
}
