package uz.uzum.tezkor.courier.di.activity;

import courier.banner.BannerFeature;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.banner.BannerLoader;

/**
 * Supplies BannerLoader from a BannerFeature through BannerActivityModule.provideBannerLoader. Its
 * result feeds BannerLoaderHolderFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannerLoaderProviderFactory implements Factory<BannerLoader> {

  public BannerLoaderProviderFactory() {
  }

  public static BannerLoaderProviderFactory create() {
    return new BannerLoaderProviderFactory();
  }
   private BannerActivityModule module;
   private Provider bannerFeatureProvider;

   public static BannerLoader provideBannerLoader(BannerActivityModule module, BannerFeature bannerFeature) {
      return (BannerLoader)Preconditions.checkNotNullFromProvides(module.provideBannerLoader(bannerFeature));
   }

   @Override
   public BannerLoader get() {
      return provideBannerLoader(this.module, (BannerFeature)this.bannerFeatureProvider.get());
   }
}
