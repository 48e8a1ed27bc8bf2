/*
 * Creates a new OrderDisposalConfigAdapter around the OrderDisposalConfig from its provider on
 * each get(). The adapter is constructed directly, so there is no module call and no null check.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.domain.OrderDisposalConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainStoreFactory implements Factory<OrderDisposalConfigAdapter> {
   private final Provider dependency;

   public DomainStoreFactory(Provider dependency) {
      this.dependency = dependency;
   }

   public static DomainStoreFactory create(Provider dependency) {
      return new DomainStoreFactory(dependency);
   }

   public static OrderDisposalConfigAdapter provideDomainStore(OrderDisposalConfig dependency) {
      return new OrderDisposalConfigAdapter(dependency);
   }

   @Override
   public OrderDisposalConfigAdapter get() {
      // The OrderDisposalConfig is fetched anew per call, and the cast fails with
      // ClassCastException on a binding of another type.
      return provideDomainStore((OrderDisposalConfig)this.dependency.get());
   }
}
