/*
 * Adapts the shared orders banner loader to the noorders package's interface by translating its
 * place enum before delegating.
 */
package uz.uzum.tezkor.courier.orders.di

import androidx.appcompat.widget.AppCompatImageView
import uz.uzum.tezkor.courier.orders.OrdersBannerLoader
import uz.uzum.tezkor.courier.orders.noorders.NoActiveOrdersBannerLoader

/**
 * Bridges [OrdersBannerLoader] to the banner-loader contract
 * declared in the `noorders` package.
 */
internal class NoActiveOrdersBannerAdapter(
    private val bannerLoader: OrdersBannerLoader,
) : NoActiveOrdersBannerLoader {

    override suspend fun loadBanner(
        place: NoActiveOrdersBannerLoader.BannerPlace,
        imageView: AppCompatImageView,
    ) {
        // This when has no else branch, so the no-orders place must map to ACTIVE_SHIFT_NO_ORDERS
        // here, and any new constant fails compilation until it gets a branch.
        val delegatePlace = when (place) {
            NoActiveOrdersBannerLoader.BannerPlace.NO_ACTIVE_ORDERS -> OrdersBannerLoader.BannerPlace.ACTIVE_SHIFT_NO_ORDERS
        }
        bannerLoader.loadBanner(delegatePlace, imageView)
    }
}
