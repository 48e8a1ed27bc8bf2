/*
 * Declares a suspending loader that puts a banner into an image view for a placement, where
 * NO_ACTIVE_ORDERS is the only placement.
 */
package uz.uzum.tezkor.courier.orders.noorders

import androidx.appcompat.widget.AppCompatImageView

interface NoActiveOrdersBannerLoader {

    suspend fun loadBanner(place: BannerPlace, imageView: AppCompatImageView)

    enum class BannerPlace {
        NO_ACTIVE_ORDERS
    }
}
