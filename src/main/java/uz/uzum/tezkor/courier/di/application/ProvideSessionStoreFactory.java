/*
 * Supplies ConfigAppRepositoryAdapter by wrapping the CourierEventFlows from its provider in the
 * adapter's constructor. This is the adapter type ProvideActivityDependenciesFactory takes as its
 * fourth input.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.domain.CourierEventFlows;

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
public final class ProvideSessionStoreFactory implements Factory<ConfigAppRepositoryAdapter> {
  private final Provider<CourierEventFlows> courierEventFlowsProvider;

  public ProvideSessionStoreFactory(Provider<CourierEventFlows> courierEventFlowsProvider) {
    this.courierEventFlowsProvider = courierEventFlowsProvider;
  }

  @Override
  public ConfigAppRepositoryAdapter get() {
    // CourierEventFlows is resolved on each call, and a new adapter is returned each time because
    // this class stores nothing.
    return provideSessionStore(courierEventFlowsProvider.get());
  }

  public static ProvideSessionStoreFactory create(
      Provider<CourierEventFlows> courierEventFlowsProvider) {
    return new ProvideSessionStoreFactory(courierEventFlowsProvider);
  }

  // The constructor cannot return null, so no null check is applied, unlike the module-backed
  // factories.
  public static ConfigAppRepositoryAdapter provideSessionStore(CourierEventFlows courierEventFlows) {
    return new ConfigAppRepositoryAdapter(courierEventFlows);
  }
}
