package uz.uzum.tezkor.courier.banner

import androidx.appcompat.widget.AppCompatImageView

/**
 * Загружает баннер для указанного места в imageView
 * */
interface BannerLoader {
    /**
     * May return null as well as SUCCESS or ERROR, so callers must handle all three outcomes.
     */
    suspend fun loadBanner(
        place: BannerPlace,
        imageView: AppCompatImageView
    ): LoadResult?

    enum class LoadResult {
        SUCCESS,
        ERROR
    }
}
