/*
 * Supplies BaseUrlSource by passing a BaseUrlProvider to NetworkModule2.bindBackendConfig. The
 * BaseUrlProvider is resolved on each get(), and the module's result is checked for null before
 * injection.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import debug.BaseUrlSource;
import uz.uzum.tezkor.courier.domain.BaseUrlProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideRepositoryFactory implements Factory<BaseUrlSource> {
  private final NetworkModule2 module;

  // Source of the BaseUrlProvider argument, asked once per get().
  private final Provider<BaseUrlProvider> domainProvider;

  public ProvideRepositoryFactory(NetworkModule2 module, Provider<BaseUrlProvider> domainProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
  }

  @Override
  public BaseUrlSource get() {
    return provideRepository(module, domainProvider.get());
  }

  public static ProvideRepositoryFactory create(NetworkModule2 module,
      Provider<BaseUrlProvider> domainProvider) {
    return new ProvideRepositoryFactory(module, domainProvider);
  }

  public static BaseUrlSource provideRepository(NetworkModule2 instance, BaseUrlProvider domain) {
    // Throws NullPointerException if bindBackendConfig yields null.
    return Preconditions.checkNotNullFromProvides(instance.bindBackendConfig(domain));
  }
}
