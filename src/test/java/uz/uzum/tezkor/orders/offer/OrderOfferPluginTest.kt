package uz.uzum.tezkor.orders.offer

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.courier.home.EmptyConfigSnapshot
import app.courier.orderoffer.FlowSourceProvider
import app.courier.orderoffer.LocationAccuracyProvider
import app.courier.orderoffer.OfferNotificationFactory
import app.courier.orderoffer.OrderFlowProvider
import app.courier.orderoffer.OrderOfferDependencies
import app.courier.orderoffer.OrderOfferPlugin
import app.courier.orderoffer.StateFlowProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logistics.LogisticsOrdersLogApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.location.CoordinateProvider
import uz.uzum.tezkor.courier.location.CoordinateResult
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.courier.orders.RecordingAnalyticsSink

/** The order-offer plugin as the orders graph builds it: its application tasks poll, ring and notify. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderOfferPluginTest {

    private val session = CourierOnShift().apply { startShift() }
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun stop() = session.close()

    @Test
    fun polledOfferIsNotified() = runBlocking {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val plugin = OrderOfferPlugin.create(object : OrderOfferDependencies {
            override val context = this@OrderOfferPluginTest.context
            override val config = object : EmptyConfigSnapshot() {
                override fun getLong(key: String): Long? = if (key == "order_offer_polling_period_milliseconds") 200L else null
            }
            override val networkClient = session.ordersApi
            override val logisticsCouriersApi: LogisticsCouriersApi = session.retrofit.create(LogisticsCouriersApi::class.java)
            override val locationTracker = object : CoordinateProvider {
                override fun observeLocation(sourceForAnalytics: String) = emptyFlow<CoordinateResult>()
                override fun observeLocationPeriodically(intervalMillis: Long) = emptyFlow<CoordinateResult>()
                override suspend fun fetchLocation(sourceForAnalytics: String): CoordinateResult? = null
            }
            override val orderFlow = object : OrderFlowProvider { override val flow = flowOf(true) }
            override val locationAccuracy = object : LocationAccuracyProvider { override fun accuracy(): Float? = null }
            override val analytics = RecordingAnalyticsSink()
            override val notificationFactory = object : OfferNotificationFactory {
                override val notificationId = android.R.drawable.ic_dialog_info
                override fun createPendingIntent(requestCode: Int, intentMapper: (Intent) -> Intent?): PendingIntent =
                    PendingIntent.getActivity(context, requestCode, intentMapper(Intent()) ?: Intent(), PendingIntent.FLAG_IMMUTABLE)
            }
            override val serializer: LogisticsOrdersLogApi = session.retrofit.create(LogisticsOrdersLogApi::class.java)
            override val flowSource = object : FlowSourceProvider { override val flow = emptyFlow<Unit>() }
            override val stateFlow = object : StateFlowProvider { override val stateFlow = flowOf(true) }
        })
        val job = launch(Dispatchers.IO) { plugin.locationActions.execute() }
        val offer = withTimeout(10_000) { plugin.offerUseCase.offerState.filterNotNull().first() }.orderOfferDto
        val manager = context.getSystemService(NotificationManager::class.java)
        val shown = withTimeout(10_000) {
            while (manager.activeNotifications.none { it.id == 510 }) delay(50)
            manager.activeNotifications.first { it.id == 510 }
        }
        val text = shown.notification.extras.getCharSequence("android.text").toString()
        assertEquals(offer.vendor.title, text.substringBefore("\n"))
        job.cancel()
    }
}
