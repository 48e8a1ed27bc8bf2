/*
 * Builds RalmeFenNotificationAssets directly from the Context provider, through its constructor,
 * with no module and no null check.
 */
package uz.uzum.tezkor.courier.di.application;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Produces RalmeFenNotificationAssets from the Context binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProvideContextWrapperFactory implements Factory<RalmeFenNotificationAssets> {
  private final Provider<Context> contextProvider;

  public ProvideContextWrapperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RalmeFenNotificationAssets get() {
    // Each call pulls the Context from the provider and returns a distinct
    // RalmeFenNotificationAssets, because nothing is memoized here.
    return provideContextWrapper(contextProvider.get());
  }

  public static ProvideContextWrapperFactory create(Provider<Context> contextProvider) {
    return new ProvideContextWrapperFactory(contextProvider);
  }

  // Static route for building the object from an already resolved Context, without a factory
  // instance.
  public static RalmeFenNotificationAssets provideContextWrapper(Context context) {
    return new RalmeFenNotificationAssets(context);
  }
}
