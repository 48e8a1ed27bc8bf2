/*
 * Provides CourierEventFlows from DomainModule.provideDomainService, with no other input. Here
 * create returns the provided value itself and newFactory builds the factory, the reverse of the
 * create methods in the other factories of this package.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.domain.CourierEventFlows;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsFactory3 implements Factory<CourierEventFlows> {
  private final DomainModule module;

  public static CourierEventFlows create(DomainModule domainModule) {
    // A null result from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(domainModule.provideDomainService());
  }

  public static SettingsFactory3 newFactory(DomainModule domainModule) {
    return new SettingsFactory3(domainModule);
  }

  public SettingsFactory3(DomainModule module) {
    this.module = module;
  }

  @Override
  public CourierEventFlows get() {
    return create(module);
  }
}
