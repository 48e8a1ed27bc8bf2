/*
 * Exposes a KeepAppAliveServiceActiveOrderCountRepositoryImpl as an ActiveOrderCountSource through
 * KeepAppAliveModule.bindKeepAppAliveRepository. The result is one of the two inputs
 * KeepAliveManagerFactory takes. Each get() resolves the implementation and calls the module
 * again.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.domain.KeepAppAliveServiceActiveOrderCountRepositoryImpl;
import uz.uzum.tezkor.courier.keep_app_alive.ActiveOrderCountSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KeepAliveCounterFactory implements Factory<ActiveOrderCountSource> {
  private final KeepAppAliveModule module;

  /**
   * Supplies the concrete repository type, and the module converts it to the
   * ActiveOrderCountSource interface.
   */
  private final dagger.internal.Provider<KeepAppAliveServiceActiveOrderCountRepositoryImpl> repositoryProvider;

  public static KeepAliveCounterFactory create(KeepAppAliveModule module,
      dagger.internal.Provider<KeepAppAliveServiceActiveOrderCountRepositoryImpl> repositoryProvider) {
    return new KeepAliveCounterFactory(module, repositoryProvider);
  }

  public static ActiveOrderCountSource provideInstance(KeepAppAliveModule module,
      KeepAppAliveServiceActiveOrderCountRepositoryImpl repository) {
    // A null result from bindKeepAppAliveRepository throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.bindKeepAppAliveRepository(repository));
  }

  public KeepAliveCounterFactory(KeepAppAliveModule module,
      dagger.internal.Provider<KeepAppAliveServiceActiveOrderCountRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActiveOrderCountSource get() {
    return provideInstance(module, repositoryProvider.get());
  }
}
