package uz.uzum.tezkor.courier.orders.lannoza

import androidx.appcompat.widget.AppCompatImageView

interface LannoZaBannerLoader {
    /**
     * A suspending call that loads the banner of this place into the image view.
     */
    suspend fun loadBanner(place: BannerPlace, imageView: AppCompatImageView)

    enum class BannerPlace {

        SHIFT_ACTIVATION,
    }
}
