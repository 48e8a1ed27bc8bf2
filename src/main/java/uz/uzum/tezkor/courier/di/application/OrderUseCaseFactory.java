/*
 * Exposes an AppVersionProviderImpl as the AppVersionProvider interface through
 * DomainModule.bindDomainService. The static provideInstance does the work, and get() first
 * resolves the implementation from its provider. Each call to get() binds again, with no caching
 * in this class.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.domain.AppVersionProvider;
import uz.uzum.tezkor.courier.domain.AppVersionProviderImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderUseCaseFactory implements Factory<AppVersionProvider> {
  private final DomainModule module;

  private final dagger.internal.Provider<AppVersionProviderImpl> repositoryProvider;

  public static AppVersionProvider provideInstance(DomainModule module,
      AppVersionProviderImpl repository) {
    // The module result passes the Dagger null check, so a null AppVersionProvider becomes a
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.bindDomainService(repository));
  }

  public static OrderUseCaseFactory create(DomainModule domainModule,
      dagger.internal.Provider<AppVersionProviderImpl> repositoryProvider) {
    return new OrderUseCaseFactory(domainModule, repositoryProvider);
  }

  public OrderUseCaseFactory(DomainModule module,
      dagger.internal.Provider<AppVersionProviderImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppVersionProvider get() {
    return provideInstance(module, repositoryProvider.get());
  }
}
