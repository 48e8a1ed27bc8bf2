/*
 * Assembles the keep-alive AppDependencies from an ActiveOrderCountSource and a NotificationAssets
 * through KeepAppAliveModule.provideKeepAppAliveServiceConfig. These are the types
 * KeepAliveCounterFactory and KeepAliveServiceFactory produce, the latter from an Android Context.
 * Both providers are resolved on every get().
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.keep_app_alive.ActiveOrderCountSource;
import uz.uzum.tezkor.courier.keep_app_alive.AppDependencies;
import uz.uzum.tezkor.courier.keep_app_alive.NotificationAssets;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KeepAliveManagerFactory implements Factory<AppDependencies> {
  private final KeepAppAliveModule module;

  /**
   * Yields the order count source, the type KeepAliveCounterFactory binds from its repository.
   */
  private final dagger.internal.Provider<ActiveOrderCountSource> countProvider;

  /**
   * Yields the notification assets, the type KeepAliveServiceFactory builds from a Context.
   */
  private final dagger.internal.Provider<NotificationAssets> serviceProvider;

  public static KeepAliveManagerFactory create(KeepAppAliveModule module,
      dagger.internal.Provider<ActiveOrderCountSource> countProvider,
      dagger.internal.Provider<NotificationAssets> serviceProvider) {
    return new KeepAliveManagerFactory(module, countProvider, serviceProvider);
  }

  public static AppDependencies provideInstance(KeepAppAliveModule module,
      ActiveOrderCountSource count, NotificationAssets service) {
    // A null AppDependencies from the module throws a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.provideKeepAppAliveServiceConfig(count, service));
  }

  public KeepAliveManagerFactory(KeepAppAliveModule module,
      dagger.internal.Provider<ActiveOrderCountSource> countProvider,
      dagger.internal.Provider<NotificationAssets> serviceProvider) {
    this.module = module;
    this.countProvider = countProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AppDependencies get() {
    // The count source is resolved before the notification assets. If the first provider throws,
    // the second one is never asked.
    return provideInstance(module, countProvider.get(), serviceProvider.get());
  }
}
