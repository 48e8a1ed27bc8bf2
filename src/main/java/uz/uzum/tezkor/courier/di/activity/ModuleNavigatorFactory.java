/*
 * Produces an ActivityLauncher by passing the OrdersComponent from navigatorProvider to
 * OrdersActivityModule.provideRouter and null-checking the result. get() resolves the component,
 * and the static provideNavigator holds the module call so it can also take a plain component.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import orders.di.ActivityLauncher;
import orders.di.OrdersComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModuleNavigatorFactory implements Factory<ActivityLauncher> {
   private final OrdersActivityModule module;
   private final Provider navigatorProvider;

   public ModuleNavigatorFactory(OrdersActivityModule module, Provider navigatorProvider) {
      this.module = module;
      this.navigatorProvider = navigatorProvider;
   }

   public static ModuleNavigatorFactory create(OrdersActivityModule module, Provider navigatorProvider) {
      return new ModuleNavigatorFactory(module, navigatorProvider);
   }

   public static ActivityLauncher provideNavigator(OrdersActivityModule module, OrdersComponent navigator) {
      // checkNotNullFromProvides throws NullPointerException if provideRouter returns null.
      return (ActivityLauncher)Preconditions.checkNotNullFromProvides(module.provideRouter(navigator));
   }

   @Override
   public ActivityLauncher get() {
      // The provider is raw, so its value must be an OrdersComponent or the cast throws
      // ClassCastException.
      return provideNavigator(this.module, (OrdersComponent)this.navigatorProvider.get());
   }
}
