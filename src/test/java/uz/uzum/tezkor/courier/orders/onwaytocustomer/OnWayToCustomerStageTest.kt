package uz.uzum.tezkor.courier.orders.onwaytocustomer

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.courier.home.ConfigSnapshot
import app.courier.orderoffer.ShouldEnableLocationFlowProvider
import app.courier.settings.ExternalAppLauncher
import app.courier.settings.ExternalAppRequest
import app.courier.settings.LaunchResult
import courier.location.OrderStageOnWayToCustomerComponent
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.emptyFlow
import orderevents.plugin.EventStateProvider
import orders.details.OrderDetailsDependencies
import orders.di.FlowSource
import orders.di.OrdersComponent
import orders.di.OrdersFeatureDependencies
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.external_apps.impl.YandexMapsLauncher
import uz.uzum.tezkor.courier.location.CoordinateProvider
import uz.uzum.tezkor.courier.location.CoordinateResult
import uz.uzum.tezkor.courier.orders.OrdersBannerLoader
import uz.uzum.tezkor.courier.orders.RecordingAnalyticsSink
import uz.uzum.tezkor.courier.orders.di.OrdersComponent2
import uz.uzum.tezkor.courier.orders.domain.OrderStateHolder
import uz.uzum.tezkor.courier.orders.domain.OrdersCountStore
import uz.uzum.tezkor.courier.orders.presentation.OrderStage
import uz.uzum.tezkor.courier.orders.presentation.OrdersScreenData
import uz.uzum.tezkor.courier.orders.presentation.OrdersViewState
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import app.network.translate.TranslateApi
import uz.uzum.tezkor.courier.translate.TranslateUseCase

/** The on-way-to-customer stage's view model, built by its component from the orders screen's graph over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnWayToCustomerStageTest {

    private val session = CourierOnShift()

    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        session.close()
    }

    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        error("not used by the stage: ${method.name}")
    } as T

    private val config = object : ConfigSnapshot {
        override val config = null
        override val updates = null
        override fun getString(key: String): String? = null
        override fun getLong(key: String): Long? = null
        override fun getDouble(key: String): Double? = null
        override fun getBoolean(key: String): Boolean? = null
    }

    /** No location fix: the stage checks no location while the config leaves the check off. */
    private val noLocation = object : CoordinateProvider {
        override fun observeLocation(sourceForAnalytics: String) = emptyFlow<CoordinateResult>()
        override fun observeLocationPeriodically(intervalMillis: Long) = emptyFlow<CoordinateResult>()
        override suspend fun fetchLocation(sourceForAnalytics: String): CoordinateResult? = null
    }

    private fun feature(context: Context) = object : OrdersFeatureDependencies {
        private val component = object : OrdersComponent() {
            override val context get() = context
            override val analyticsTracker get() = analyticsEventSink
            override val courierConfig get() = shiftConfigs
            override val orderRepository = OrdersCountStore()
            override val locationTracker get() = noLocation
            override val intentHandlers get() = error("not used")
            override val ordersApi get() = session.ordersApi
            override val localStorage get() = error("not used")
            override val eventStateProvider = object : EventStateProvider { override fun getEventFlow() = emptyFlow<Any>() }
            override val translator get() = error("not used")
            override val ordersUseCases = OrderStateHolder()
            override val locationFlowProvider = object : ShouldEnableLocationFlowProvider { override val shouldEnableLocationFlow = emptyFlow<Any>() }
            override val preferences get() = unused<orders.di.PreferenceSaver>()
            override val flowSource = object : FlowSource { override fun observeState() = emptyFlow<Any>() }
            override val activityLauncher get() = error("not used")
        }
        override val context = context
        override val analyticsEventSink: AnalyticsEventSink = RecordingAnalyticsSink()
        override val courierOrdersApi = session.ordersApi
        override val shiftScreenCallbacks get() = unused<orders.di.ShiftScreenCallbacks>()
        override val postponedShiftOffers get() = unused<orders.di.PostponedShiftOffers>()
        override val shiftConfigs = config
        override val logisticsCouriersApi: LogisticsCouriersApi = session.api
        override val ordersComponent: OrdersComponent = component
        override val urlLauncher get() = unused<app.courier.settings.UrlLauncher>()
        override val translateUseCase = TranslateUseCase(session.retrofit.create(TranslateApi::class.java))
        override val dialerLauncher get() = unused<app.courier.settings.DialerLauncher>()
        override val mapLauncher get() = unused<app.courier.settings.MapLauncher>()
        override val externalAppsAnalytics = YandexMapsLauncher(context, object : ExternalAppLauncher {
            override suspend fun launch(request: ExternalAppRequest): LaunchResult = LaunchResult.Success
        })
        override val translatorLauncher get() = unused<app.courier.settings.TranslatorLauncher>()
        override val disposalNavigator get() = unused<disposal.DisposalNavigator>()
        override val visibilityUpdater = object : orders.di.VisibilityUpdater {
            override suspend fun setVisible(isVisible: Boolean) = isVisible
        }
        override val ordersBannerLoader = object : OrdersBannerLoader {
            override suspend fun loadBanner(place: OrdersBannerLoader.BannerPlace, imageView: androidx.appcompat.widget.AppCompatImageView) {}
        }
        override val flowSourceTwo = object : orders.di.FlowSourceTwo { override fun observeState() = emptyFlow<Any>() }
        override val flowSourceOne = object : orders.di.FlowSourceOne { override fun observeState() = emptyFlow<Any>() }
    }

    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun iAmAtCustomerMovesTheOrderOnToTheAtCustomerStage() {
        val orderId = session.acceptOrder()
        session.call("POST", "app/v3/orders/$orderId/update-status", """{"status":"AtVendor"}""")
        session.call("POST", "app/v3/orders/$orderId/update-status", """{"status":"InDelivery"}""")
        val context = ApplicationProvider.getApplicationContext<Context>()
        val orders = OrdersComponent2(feature(context), ViewModelStore(), OrdersScreenData(null))
        val ordersViewModel = orders.provideViewModel()
        fun stage() = (ordersViewModel.state.value as? OrdersViewState.OrderState)?.orderState
        ordersViewModel.requestOrderStatusUpdate()
        waitUntil { stage() != null }
        val screenData = (stage() as OrderStage.OnWayToCustomer).onWayToCustomerScreenData
        assertEquals("AtClient", screenData.nextOrderStage)

        val dependencies: OrderDetailsDependencies = orders.provideOrderDetailsComponent()
        val stage = OrderStageOnWayToCustomerComponent(dependencies, context, screenData)
        stage.viewModel.onIAmAtCustomerClick()
        waitUntil { stage() is OrderStage.AtCustomer }
        assertEquals(orderId, (stage() as OrderStage.AtCustomer).atCustomerScreenData.orderId)
        assertEquals("Delivered", session.call("GET", "app/v3/orders/step")!!.get("nextStatus").asString)
    }
}
