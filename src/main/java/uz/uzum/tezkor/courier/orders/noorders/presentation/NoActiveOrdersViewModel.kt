/*
 * Backs the screen a courier sees with no active orders. At creation it requests the courier's
 * next shift and keeps that shift's orders density map link. Later it loads the banner, reports
 * the page view and opens a link when the starting-points button is tapped. The button opens the
 * stored density link once the request has filled it, otherwise a starting-points link from
 * config, so a tap before the response arrives takes the config path.
 */
package uz.uzum.tezkor.courier.orders.noorders.presentation

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.courier.logging.LoggerFactory
import app.courier.home.ConfigSnapshot
import app.courier.settings.UrlLauncher
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper
import uz.uzum.tezkor.courier.network.UnmentionedStatusException
import uz.uzum.tezkor.courier.orders.noorders.NoActiveOrdersBannerLoader
import uz.uzum.tezkor.courier.orders.noorders.analytics.NoActiveOrdersAnalytics

class NoActiveOrdersViewModel(
    loggerFactory: LoggerFactory,
    analyticsReporter: AnalyticsEventSink,
    private val config: ConfigSnapshot,
    private val urlLauncher: UrlLauncher,
    private val bannerLoader: NoActiveOrdersBannerLoader,
    private val logisticsCouriersApi: LogisticsCouriersApi,
) : ViewModel() {

    private val logger = loggerFactory.createLogger("NoActiveOrdersViewModel")

    private val analytics = NoActiveOrdersAnalytics(analyticsReporter)

    /**
     * Read once at construction. It becomes an empty string when the config or any step of the
     * chain is null, and that value goes to both click events.
     */
    private val externalCourierId = config.config
        ?.pushMessages
        ?.externalCourierID.orEmpty()

    fun getInitialOrdersDensityMapLink(): String? = ordersDensityMapLink

    /**
     * Stays null until a status 200 next-shift body is parsed; any error or network failure leaves
     * it null.
     */
    private var ordersDensityMapLink: String? = null

    init {
        viewModelScope.launch {
            val response = logisticsCouriersApi.getAppNextShift()
            val onNextShift: suspend (AppNextShiftDto) -> Unit = {
                ordersDensityMapLink = it.startingPoint.ordersDensityMapLink
            }
            // Holds no mappers, so every status other than 200 falls through to
            // onUnmentionedStatus and is only logged.
            val mappers = emptyArray<SafeResponseMapper<Unit>>()
            val onError: suspend (Throwable) -> Unit = { logger.logThrowable(it) }
            val onUnmentionedStatus: suspend (Int) -> Unit = { onError(UnmentionedStatusException(it)) }
            // Response handling and body deserialization run on the IO dispatcher.
            withContext(Dispatchers.IO) {
                when (response) {
                    is SafeResponse.HttpErrorResponse -> {
                        // Status 200 is read as AppNextShiftDto, any other status needs a matching mapper
                        val mapper: SafeResponseMapper<Unit>? = if (response.code == 200) {
                            // Deserializes the body into AppNextShiftDto and stores its link
                            // through onNextShift.
                            SafeResponseMapper.BodyMapper(200, AppNextShiftDto::class) { dto: AppNextShiftDto ->
                                onNextShift(dto)
                            }
                        } else {
                            mappers.firstOrNull { it.code == response.code }
                        }
                        when (mapper) {
                            is SafeResponseMapper.BodyMapper<*, Unit> -> try {
                                val body = response.responseBody
                                    ?: throw IllegalArgumentException("No body in response for ${mapper.code} status code")
                                mapper.map(response.deserializer.deserialize(body, mapper.inputClass.java))
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Throwable) {
                                onError(e)
                            }
                            is SafeResponseMapper.EmptyResponseMapper -> mapper.func()
                            // For example, status 404 finds no mapper and logs an
                            // UnmentionedStatusException carrying 404.
                            null -> onUnmentionedStatus(response.code)
                        }
                    }
                    is SafeResponse.NetworkError -> onError(response.cause)
                }
            }
        }
    }

    /**
     * The banner placement is fixed to the no-active-orders slot; this suspends for as long as the
     * loader takes.
     */
    suspend fun loadBanner(imageView: AppCompatImageView) {
        bannerLoader.loadBanner(NoActiveOrdersBannerLoader.BannerPlace.NO_ACTIVE_ORDERS, imageView)
    }

    fun trackScreenShown() {
        analytics.logNoOrdersPageView()
    }

    fun onStartingPointsButtonClick() {
        val initialOrdersDensityMapLink = getInitialOrdersDensityMapLink()
        // A null or empty stored link logs the starting-points event and resolves a URL from the
        // config object, then the remote string key, then a fixed default. A non-empty link logs
        // the density-map event and is used as is.
        val link: String = if (initialOrdersDensityMapLink.isNullOrEmpty()) {
            analytics.logStartingPointsClick(externalCourierId)
            config.config?.startingPoints?.link
                ?: config.getString(
                    "starting_points_map_url",
                )
                ?: "https://www.google.com/maps/d/u/0/viewer?hl=ru&mid=1PMl9P2015_0pUaVeDPPxzHpQzLkODao&ll=41.32180131324311,69.29509683341846&z=12"
        } else {
            analytics.logDensityMapsClick(externalCourierId)
            initialOrdersDensityMapLink
        }

        // The launch is tied to viewModelScope, so it is dropped if the view model is cleared
        // first.
        viewModelScope.launch {
            urlLauncher.openUrl(link)
        }
    }
}
