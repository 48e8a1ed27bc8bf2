/*
 * Supplies CoordinateProvider by passing an Android Context and a FakeLocationPolicy to
 * LocationModule.provideLocationProvider. get() fetches the context first and the policy second.
 * It then delegates to the static provideLocation, which returns the module's result after a null
 * check.
 */
package uz.uzum.tezkor.courier.di.application;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.domain.FakeLocationPolicy;
import uz.uzum.tezkor.courier.location.CoordinateProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideLocationFactory implements Factory<CoordinateProvider> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  // Yields the FakeLocationPolicy that the module receives as its second argument.
  private final Provider<FakeLocationPolicy> domainProvider;

  public ProvideLocationFactory(LocationModule module, Provider<Context> contextProvider,
      Provider<FakeLocationPolicy> domainProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public CoordinateProvider get() {
    return provideLocation(module, contextProvider.get(), domainProvider.get());
  }

  public static CoordinateProvider provideLocation(LocationModule instance, Context context,
      FakeLocationPolicy domain) {
    // A null from provideLocationProvider throws NullPointerException rather than injecting an
    // absent CoordinateProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationProvider(context, domain));
  }

  public static ProvideLocationFactory create(LocationModule module,
      Provider<Context> contextProvider, Provider<FakeLocationPolicy> domainProvider) {
    // Takes the same arguments in the same order as the constructor and only forwards them.
    return new ProvideLocationFactory(module, contextProvider, domainProvider);
  }
}
