package uz.uzum.tezkor.courier.banner

import android.app.Application
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.test.core.app.ApplicationProvider
import courier.banner.BannerFeature
import courier.banner.CourierDependencies
import courier.banner.DeeplinkHandler
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.analytics.AnalyticsParameter
import uz.uzum.tezkor.courier.shift_events.CourierOnShift

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerJobTest {

    private val courier = CourierOnShift(pickShift = false)

    @After
    fun stop() = courier.close()

    @Test
    fun noBannerHostedLeavesTheViewAsItWasAndReportsNothing() = runBlocking {
        val events = mutableListOf<String>()
        val feature = BannerFeature.create(object : CourierDependencies {
            override val logisticsCouriersApi = courier.api
            override val deeplinkHandler = object : DeeplinkHandler {
                override fun openDeeplink(deeplink: String) = Unit
            }
            override val analyticsTracker = object : AnalyticsEventSink {
                override fun reportScreenEvent(eventName: String, pageData: Any?, params: Any?) = Unit
                override fun reportNonScreenEvent(eventName: String, params: List<AnalyticsParameter>, sendToClickStream: Boolean) {
                    events += eventName
                }
                override fun reportError(throwable: Throwable) = Unit
            }
        })
        val view = AppCompatImageView(ApplicationProvider.getApplicationContext())
        view.visibility = View.GONE

        val result = feature.bannerLoader.loadBanner(BannerPlace.SHIFT_ACTIVATION, view)

        assertEquals(BannerLoader.LoadResult.SUCCESS, result)
        assertEquals(View.GONE, view.visibility)
        assertTrue(events.isEmpty())
    }
}
