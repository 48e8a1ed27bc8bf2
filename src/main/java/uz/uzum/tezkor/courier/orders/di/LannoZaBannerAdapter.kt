/*
 * Adapts the shared orders banner loader to the lannoza package's loader interface, so that
 * package can show a banner without depending on OrdersBannerLoader.
 */
package uz.uzum.tezkor.courier.orders.di

import androidx.appcompat.widget.AppCompatImageView
import uz.uzum.tezkor.courier.orders.OrdersBannerLoader
import uz.uzum.tezkor.courier.orders.lannoza.LannoZaBannerLoader

/**
 * Bridges [OrdersBannerLoader] to the banner-loader contract
 * declared in the `lannoza` package.
 */
internal class LannoZaBannerAdapter(
    private val bannerLoader: OrdersBannerLoader,
) : LannoZaBannerLoader {

    override suspend fun loadBanner(
        place: LannoZaBannerLoader.BannerPlace,
        imageView: AppCompatImageView,
    ) {
        // Each lannoza place needs its own branch here; the only one maps to the shared place of
        // the same name.
        when (place) {
            LannoZaBannerLoader.BannerPlace.SHIFT_ACTIVATION ->
                bannerLoader.loadBanner(OrdersBannerLoader.BannerPlace.SHIFT_ACTIVATION, imageView)
        }
    }
}
