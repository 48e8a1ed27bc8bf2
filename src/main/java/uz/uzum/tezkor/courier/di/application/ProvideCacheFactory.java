/*
 * Supplies ActivityDependenciesHolder by handing a RemoteAuthConfigRepository to
 * AuthModule.bindAuthConfig. The repository is resolved from domainProvider on every get(), and
 * the holder is checked for null before it is returned.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import auth.ActivityDependenciesHolder;
import uz.uzum.tezkor.courier.domain.RemoteAuthConfigRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideCacheFactory implements Factory<ActivityDependenciesHolder> {
  private final AuthModule module;

  private final Provider<RemoteAuthConfigRepository> domainProvider;

  public ProvideCacheFactory(AuthModule module,
      Provider<RemoteAuthConfigRepository> domainProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
  }

  @Override
  public ActivityDependenciesHolder get() {
    // The repository lookup runs before bindAuthConfig, so a failing provider keeps the module
    // from being called.
    return provideCache(module, domainProvider.get());
  }

  public static ProvideCacheFactory create(AuthModule module,
      Provider<RemoteAuthConfigRepository> domainProvider) {
    return new ProvideCacheFactory(module, domainProvider);
  }

  public static ActivityDependenciesHolder provideCache(AuthModule instance,
      RemoteAuthConfigRepository domain) {
    // Throws NullPointerException when bindAuthConfig returns null.
    return Preconditions.checkNotNullFromProvides(instance.bindAuthConfig(domain));
  }
}
