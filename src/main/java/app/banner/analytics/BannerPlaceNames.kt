/*
 * Maps a BannerPlace to its fixed analytics place string; the exhaustive when must cover every
 * constant.
 */
package app.banner.analytics

import uz.uzum.tezkor.courier.banner.BannerPlace

fun toAnalyticsPlace(place: BannerPlace): String {
    return place.mapPlace()
}

private fun BannerPlace.mapPlace(): String {
    return when (this) {
        BannerPlace.SHIFT_ACTIVATION -> "LannoZa"
        BannerPlace.ACTIVE_SHIFT_NO_ORDERS -> "ActiveShiftNoOrders"
    }
}
