/*
 * Binds the return-to-start-point image by loading a banner through the shared orders banner
 * loader.
 */
package uz.uzum.tezkor.courier.orders.di

import androidx.appcompat.widget.AppCompatImageView
import uz.uzum.tezkor.courier.orders.OrdersBannerLoader
import uz.uzum.tezkor.courier.orders.returntostartpoint.ReturnToStartPointImageBinder

/**
 * Bridges [OrdersBannerLoader] to the banner-loader contract
 * declared in the `returntostartpoint` package.
 */
internal class ReturnToStartPointBannerAdapter(
    private val bannerLoader: OrdersBannerLoader,
) : ReturnToStartPointImageBinder {

    override suspend fun bindImage(imageView: AppCompatImageView) {
        // Always uses the ACTIVE_SHIFT_NO_ORDERS place, the same one NoActiveOrdersBannerAdapter
        // delegates to, so both request the same banner place.
        bannerLoader.loadBanner(OrdersBannerLoader.BannerPlace.ACTIVE_SHIFT_NO_ORDERS, imageView)
    }
}
