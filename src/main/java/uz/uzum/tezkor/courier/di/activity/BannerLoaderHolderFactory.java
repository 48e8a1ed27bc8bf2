/*
 * Wraps the BannerLoader from its provider in a new OrdersBannerLoaderAdapter on every get().
 * Nothing is cached here, so each call returns a fresh adapter.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.banner.BannerLoader;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannerLoaderHolderFactory implements Factory<OrdersBannerLoaderAdapter> {

  public BannerLoaderHolderFactory(Provider bannerLoaderProvider) {
    this.bannerLoaderProvider = bannerLoaderProvider;
  }

  public static BannerLoaderHolderFactory create(Provider bannerLoaderProvider) {
    return new BannerLoaderHolderFactory(bannerLoaderProvider);
  }
   private Provider bannerLoaderProvider;

   public static OrdersBannerLoaderAdapter provideBannerHolder(BannerLoader bannerLoader) {
      return new OrdersBannerLoaderAdapter(bannerLoader);
   }

   @Override
   public OrdersBannerLoaderAdapter get() {
      // No null check runs here because the adapter is built directly. The cast throws
      // ClassCastException if the provider yields something other than a BannerLoader.
      return provideBannerHolder((BannerLoader)this.bannerLoaderProvider.get());
   }
}
