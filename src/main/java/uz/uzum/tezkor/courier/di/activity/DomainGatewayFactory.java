/*
 * Creates a new ActivityScopeStorageAdapter around the ValueOverrideRegistry taken from its
 * provider on every get(). The constructor is called directly, so no module is involved and no
 * null check runs.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.domain.ValueOverrideRegistry;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainGatewayFactory implements Factory<ActivityScopeStorageAdapter> {
   private final Provider dependency;

   public DomainGatewayFactory(Provider dependency) {
      this.dependency = dependency;
   }

   public static DomainGatewayFactory create(Provider dependency) {
      return new DomainGatewayFactory(dependency);
   }

   public static ActivityScopeStorageAdapter provideDomainGateway(ValueOverrideRegistry dependency) {
      return new ActivityScopeStorageAdapter(dependency);
   }

   @Override
   public ActivityScopeStorageAdapter get() {
      // Each call does a fresh registry lookup and builds a new adapter; any sharing comes from
      // the binding behind dependency.
      return provideDomainGateway((ValueOverrideRegistry)this.dependency.get());
   }
}
