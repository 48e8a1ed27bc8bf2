/*
 * Produces CourierSettings by passing the SupportContactsImpl from supportContactsProvider to
 * SupportModule.provideSupportConfig. get() resolves the contacts and calls the static
 * provideRoute, which makes the module call and rejects null.
 */
package uz.uzum.tezkor.courier.di.activity;

import courier.analytics.CourierSettings;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.domain.SupportContactsImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouteFactory implements Factory<CourierSettings> {
   private final SupportModule module;
   private final Provider supportContactsProvider;

   public RouteFactory(SupportModule module, Provider supportContactsProvider) {
      this.module = module;
      this.supportContactsProvider = supportContactsProvider;
   }

   public static RouteFactory create(SupportModule module, Provider supportContactsProvider) {
      return new RouteFactory(module, supportContactsProvider);
   }

   public static CourierSettings provideRoute(SupportModule module, SupportContactsImpl supportContacts) {
      // A null from provideSupportConfig makes checkNotNullFromProvides throw
      // NullPointerException.
      return (CourierSettings)Preconditions.checkNotNullFromProvides(module.provideSupportConfig(supportContacts));
   }

   @Override
   public CourierSettings get() {
      // The contacts are fetched anew on each call, and a binding of another type fails the cast
      // with ClassCastException.
      return provideRoute(this.module, (SupportContactsImpl)this.supportContactsProvider.get());
   }
}
