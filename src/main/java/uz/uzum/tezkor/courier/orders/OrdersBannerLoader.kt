/*
 * Suspending contract that loads the banner for one of two places into an image view.
 */
package uz.uzum.tezkor.courier.orders

import androidx.appcompat.widget.AppCompatImageView

interface OrdersBannerLoader {
    suspend fun loadBanner(place: BannerPlace, imageView: AppCompatImageView)

    enum class BannerPlace {
        SHIFT_ACTIVATION,
        ACTIVE_SHIFT_NO_ORDERS
    }
}
