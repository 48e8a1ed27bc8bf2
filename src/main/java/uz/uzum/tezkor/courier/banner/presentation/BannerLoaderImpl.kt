/*
 * Fetches a banner for one placement from the couriers API, loads its image into an image view
 * and, when the banner has a deeplink, makes the view open it on click. loadBanner first attaches
 * a detach listener so that the calling coroutine is cancelled if the view leaves the window. It
 * then folds the API response: the empty-response mapper for 204 yields SUCCESS, unknown errors
 * are logged and give ERROR, and a body goes to setImageViewBanner. That method awaits the image
 * load, then switches to the main dispatcher to show or hide the view and report analytics.
 */
package uz.uzum.tezkor.courier.banner.presentation

import app.banner.analytics.BannerAnalyticsReporter
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import coil.imageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import courier.banner.DeeplinkHandler
import deeplink.R
import coil.transform.RoundedCornersTransformation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import app.courier.logging.Logger
import uz.uzum.tezkor.courier.banner.BannerLoader
import uz.uzum.tezkor.courier.banner.BannerLoader.LoadResult
import uz.uzum.tezkor.courier.banner.BannerPlace
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppBannerDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.BannerRequestDto
import uz.uzum.tezkor.courier.network.emptyResponseMapper
import uz.uzum.tezkor.courier.network.fold

internal class BannerLoaderImpl(
    private val logisticsCouriersApi: LogisticsCouriersApi,
    private val deeplinkHandler: DeeplinkHandler,
    private val analytics: BannerAnalyticsReporter,
) : BannerLoader {

    private val logger = Logger.create("BannerLoaderImpl")

    override suspend fun loadBanner(
        place: BannerPlace,
        imageView: AppCompatImageView,
    ): LoadResult {
        // Cancels the calling coroutine when the view is detached
        val jobCanceller = DetachJobCanceller(coroutineContext)
        // The trailing also block is skipped if the call is cancelled or throws, so this
        // completion hook removes the listener on those paths.
        coroutineContext.job.invokeOnCompletion { imageView.removeOnAttachStateChangeListener(jobCanceller) }
        imageView.addOnAttachStateChangeListener(jobCanceller)
        return logisticsCouriersApi
            .postBanner(
                postBannerRequest = BannerRequestDto(
                    bannerPlace = when (place) {
                        // The when is exhaustive, so any new BannerPlace value needs a matching
                        // request value here.
                        BannerPlace.SHIFT_ACTIVATION -> BannerRequestDto.BannerPlace.SHIFT_ACTIVATION
                        BannerPlace.ACTIVE_SHIFT_NO_ORDERS -> BannerRequestDto.BannerPlace.ACTIVE_SHIFT_NO_ORDERS
                    },
                ),
            )
            .fold(
                emptyResponseMapper(204) {
                    // With no body there is nothing to show, so the view is left untouched and the
                    // call still reports SUCCESS.
                    LoadResult.SUCCESS
                },
                unknownError = { t ->
                    logger.logThrowable(t)
                    LoadResult.ERROR
                },
            ) { body: AppBannerDto ->
                setImageViewBanner(imageView, body, place)
            }.also {
                // Runs for both SUCCESS and ERROR, so a detach after loading has finished no
                // longer cancels the caller.
                imageView.removeOnAttachStateChangeListener(jobCanceller)
            }
    }

    private suspend fun setImageViewBanner(
        imageView: AppCompatImageView,
        bannerDto: AppBannerDto,
        place: BannerPlace,
    ): LoadResult {
        val bannerConfig = DefaultBannerConfig(imageView.context)
        val imageUrl = bannerDto.imageUrl
        val imageLoader = imageView.context.imageLoader
        val requestBuilder = ImageRequest.Builder(imageView.context)
            .data(imageUrl)
            .target(imageView)
            .transformations(RoundedCornersTransformation(bannerConfig.getCornerRadius()))
            .crossfade(bannerConfig.getAnimationDuration().toMillis().toInt())
            .build()
        // Awaiting the disposable's job suspends until the image request ends with either a
        // SuccessResult or an ErrorResult.
        val disposable = imageLoader.enqueue(requestBuilder)
        val result = disposable.job.await()
        val deeplink = bannerDto.onClickDeeplink

        // The view and its click listener are changed on the main thread, because the caller's
        // dispatcher is not fixed here.
        return withContext(Dispatchers.Main) {
            when (result) {
                is SuccessResult -> {
                    imageView.isVisible = true
                    analytics.reportBannerShow(bannerDto.imageUrl, bannerDto.onClickDeeplink, place)
                    // Without a deeplink the banner is still shown, but it is not clickable and
                    // gets no ripple.
                    if (deeplink == null) {
                        imageView.isClickable = false
                    } else {
                        // The loaded drawable is the ripple's mask, so the press effect follows
                        // the rounded image rather than the full view bounds.
                        imageView.foreground = RippleDrawable(
                            ColorStateList.valueOf(imageView.context.getColor(R.color.bannerRippleColor)),
                            null,
                            imageView.drawable,
                        )
                        imageView.setOnClickListener {
                            analytics.reportBannerClick(
                                bannerDto.imageUrl,
                                bannerDto.onClickDeeplink,
                                place,
                            )
                            deeplinkHandler.openDeeplink(deeplink)
                        }
                    }
                    LoadResult.SUCCESS
                }

                is ErrorResult -> {
                    logger.logThrowable(result.throwable)
                    // A failed image load hides the banner completely instead of leaving an empty
                    // slot.
                    imageView.isGone = true
                    LoadResult.ERROR
                }
            }
        }
    }

    private class DetachJobCanceller(
        private val context: CoroutineContext,
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) {
            // Cancels the whole captured context, which is the caller's coroutine, and not only
            // the image request.
            context.cancel()
        }
    }
}
