/*
 * Lets the orders screens load banners through the app's BannerLoader. The orders-side place enum
 * is mapped to the banner module's BannerPlace, and the image view is passed on unchanged.
 */
package uz.uzum.tezkor.courier.di.activity

import androidx.appcompat.widget.AppCompatImageView
import uz.uzum.tezkor.courier.banner.BannerLoader
import uz.uzum.tezkor.courier.banner.BannerPlace
import uz.uzum.tezkor.courier.orders.OrdersBannerLoader

class OrdersBannerLoaderAdapter(
    private val bannerLoader: BannerLoader
) : OrdersBannerLoader {

    override suspend fun loadBanner(place: OrdersBannerLoader.BannerPlace, imageView: AppCompatImageView) {
        this.bannerLoader.loadBanner(
            place = place.place,
            imageView = imageView
        )
    }

    /**
     * The when has no else branch, so adding a value to OrdersBannerLoader.BannerPlace stops
     * compilation until that value is mapped here.
     */
    private val OrdersBannerLoader.BannerPlace.place: BannerPlace
        get() {
            return when (this) {
                OrdersBannerLoader.BannerPlace.SHIFT_ACTIVATION -> BannerPlace.SHIFT_ACTIVATION
                OrdersBannerLoader.BannerPlace.ACTIVE_SHIFT_NO_ORDERS -> BannerPlace.ACTIVE_SHIFT_NO_ORDERS
            }
        }

}
