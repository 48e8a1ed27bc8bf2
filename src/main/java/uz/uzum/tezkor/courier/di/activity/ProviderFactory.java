/*
 * Turns the CourierDependencies from dependenciesProvider into a BannerFeature through
 * BannerActivityModule.createBannerActivityPlugin. Its input type is what OrdersInteractorFactory
 * produces, and its output type is what BannerLoaderProviderFactory consumes.
 */
package uz.uzum.tezkor.courier.di.activity;

import courier.banner.BannerFeature;
import courier.banner.CourierDependencies;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProviderFactory implements Factory<BannerFeature> {
   private final BannerActivityModule module;
   private final Provider dependenciesProvider;

   public ProviderFactory(BannerActivityModule module, Provider dependenciesProvider) {
      this.module = module;
      this.dependenciesProvider = dependenciesProvider;
   }

   public static BannerFeature provideAdapter(BannerActivityModule module, CourierDependencies dependencies) {
      // checkNotNullFromProvides throws NullPointerException when the module returns null.
      return (BannerFeature)Preconditions.checkNotNullFromProvides(module.createBannerActivityPlugin(dependencies));
   }

   public static ProviderFactory create(BannerActivityModule module, Provider dependenciesProvider) {
      return new ProviderFactory(module, dependenciesProvider);
   }

   @Override
   public BannerFeature get() {
      return provideAdapter(this.module, (CourierDependencies)this.dependenciesProvider.get());
   }
}
