/*
 * Produces a BannerLoader by passing the BannerFeature from its provider to
 * BannerActivityModule.provideBannerLoader. The static provideBannerLoader holds the call and the
 * null check, and get() only resolves the feature and delegates.
 */
package uz.uzum.tezkor.courier.di.activity;

import courier.banner.BannerFeature;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.banner.BannerLoader;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannerLoaderProviderFactory implements Factory<BannerLoader> {

  public BannerLoaderProviderFactory(BannerActivityModule module, Provider bannerFeatureProvider) {
    this.module = module;
    this.bannerFeatureProvider = bannerFeatureProvider;
  }

  public static BannerLoaderProviderFactory create(BannerActivityModule module, Provider bannerFeatureProvider) {
    return new BannerLoaderProviderFactory(module, bannerFeatureProvider);
  }
   private BannerActivityModule module;
   private Provider bannerFeatureProvider;

   public static BannerLoader provideBannerLoader(BannerActivityModule module, BannerFeature bannerFeature) {
      // A null from the module makes checkNotNullFromProvides throw NullPointerException instead
      // of handing null on to callers.
      return (BannerLoader)Preconditions.checkNotNullFromProvides(module.provideBannerLoader(bannerFeature));
   }

   @Override
   public BannerLoader get() {
      // The feature is fetched again on each call; whether it is shared depends on the binding
      // behind bannerFeatureProvider.
      return provideBannerLoader(this.module, (BannerFeature)this.bannerFeatureProvider.get());
   }
}
