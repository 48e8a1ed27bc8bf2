package uz.uzum.tezkor.courier.orders.lannoza

import androidx.appcompat.widget.AppCompatImageView

interface LannoZaBannerLoader {
    /**
     * A suspending call that returns a Boolean outcome for loading the banner of this place.
     */
    suspend fun loadBanner(place: BannerPlace, imageView: AppCompatImageView): Boolean

    enum class BannerPlace {

        SHIFT_ACTIVATION,
    }
}
