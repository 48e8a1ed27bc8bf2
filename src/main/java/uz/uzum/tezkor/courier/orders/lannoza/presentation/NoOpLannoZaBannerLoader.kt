/*
 * Meets the banner loader contract by doing nothing, so the image view is left untouched for every
 * banner place.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

import androidx.appcompat.widget.AppCompatImageView
import uz.uzum.tezkor.courier.orders.lannoza.LannoZaBannerLoader

class NoOpLannoZaBannerLoader : LannoZaBannerLoader {
    override suspend fun loadBanner(
        place: LannoZaBannerLoader.BannerPlace,
        imageView: AppCompatImageView
    ) = Unit
}
