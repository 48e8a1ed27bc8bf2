/*
 * Runs the orders screen inside a bare FragmentActivity against a local CourierBackend with a
 * logged-in courier, and follows which stage fragment it shows as the shift and orders change on
 * the backend. Host hands the screen the feature from a static slot that show fills before the
 * activity starts; ordersFeature wires that feature to the session's Retrofit APIs and to fixed or
 * inert collaborators. Each test drives the backend through session.call, waits with app.waitFor
 * or the frames loop until the expected stage fragment appears or leaves, and then checks its
 * views or its ViewModel.
 */
package uz.uzum.tezkor.courier.orders.ui

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.courier.api.CourierOrdersApi
import app.courier.home.EmptyConfigSnapshot
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.emptyFlow
import orders.di.OrdersComponent
import orders.di.OrdersFeatureDependencies
import orders.di.OrdersFeatureProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uz.uzum.tezkor.courier.orders.di.OrdersComponent2
import uz.uzum.tezkor.courier.orders.presentation.OrderStage
import uz.uzum.tezkor.courier.orders.presentation.OrdersScreenData
import uz.uzum.tezkor.courier.orders.presentation.OrdersViewState
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import orderevents.plugin.EventStateProvider
import app.courier.orderoffer.ShouldEnableLocationFlowProvider
import orders.di.FlowSource
import resources.R
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.location.CoordinateProvider
import uz.uzum.tezkor.courier.orders.OrdersBannerLoader
import uz.uzum.tezkor.courier.orders.RecordingAnalyticsSink
import uz.uzum.tezkor.courier.orders.domain.OrderStateHolder
import uz.uzum.tezkor.courier.orders.domain.OrdersCountStore
import uz.uzum.tezkor.courier.orders.noorders.ui.NoActiveOrdersFragment
import uz.uzum.tezkor.courier.orders.atvendor.presentation.OrderStageAtVendorViewModel
import uz.uzum.tezkor.courier.orders.atvendor.ui.OrderStageAtVendorFragment
import uz.uzum.tezkor.courier.orders.atcustomer.presentation.OrderStageAtCustomerViewModel
import uz.uzum.tezkor.courier.orders.atcustomer.ui.OrderStageAtCustomerFragment
import uz.uzum.tezkor.courier.orders.composeTexts
import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import org.robolectric.shadows.ShadowChoreographer
import uz.uzum.tezkor.courier.AppFromStart
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.courier.orders.shiftpause.ShiftPauseFragment
import uz.uzum.tezkor.courier.orders.shiftpause.ShiftPauseViewModel
import org.junit.Rule
import uz.uzum.tezkor.courier.ComposeScreenRule

/** The orders screen in a host activity that hands it the orders feature over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrdersScreenTest {
    @get:Rule val compose = ComposeScreenRule()

    class Host : FragmentActivity(), OrdersFeatureProvider {
        // Reads the companion slot and fails with a NullPointerException if the feature is asked
        // for before show has set it.
        override val ordersFeature: OrdersFeatureDependencies get() = feature!!

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(orderevents.plugin.R.style.AppTheme)
            super.onCreate(savedInstanceState)
            // The container gets the fixed CONTAINER id so that show can place the screen into it
            // by that id.
            setContentView(FrameLayout(this).apply { id = CONTAINER })
        }

        companion object {
            const val CONTAINER = 0x7f7f0001
            /**
             * Static, so it outlives each activity and each test; show overwrites it with a
             * feature for the current session every time.
             */
            var feature: OrdersFeatureDependencies? = null
        }
    }

    /**
     * JUnit builds a new instance per test, so each test gets its own backend on a free port and a
     * courier who has already picked the hot shift, since pickShift defaults to true.
     */
    private val session = CourierOnShift()
    private val app = AppFromStart(session)

    @After
    fun stop() {
        // Runs the Compose dispatch the screen posted last (see DisposalScreenTest).
        app.idle()
        // Closing stops the backend and clears the Firebase Remote Config server values set during
        // the test.
        session.close()
    }

    /**
     * The stage fragment the orders screen currently shows as its first child, or null before one
     * is attached; tests cast it to the stage they expect.
     */
    private fun stageScreen(screen: Fragment): Fragment? = screen.childFragmentManager.fragments.firstOrNull()

    /** The host activity, started on the orders feature over the stand-in, showing [screen]. */
    private fun show(screen: Fragment): ActivityController<Host> {
        // Built from the application context because the feature must exist before the activity is
        // created.
        Host.feature = ordersFeature(androidx.test.core.app.ApplicationProvider.getApplicationContext(), session)
        // setup drives the activity through create, start and resume.
        val controller = Robolectric.buildActivity(Host::class.java).setup()
        // commitNow attaches the screen synchronously, so it is already in the activity when the
        // controller is returned.
        controller.get().supportFragmentManager.beginTransaction().replace(Host.CONTAINER, screen).commitNow()
        return controller
    }

    /** Runs frames only as the clock moves, 20 ms at a time, until [done] holds: screens with endless animations. */
    private fun frames(done: () -> Boolean) {
        // The 10 s limit is wall-clock time; on timeout the loop just returns and the assertion
        // after it reports the failure.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // Each round moves the main looper's clock 20 ms, running the frames and posted work
            // due by then, and then sleeps 20 ms of real time so that work on other threads, such
            // as backend calls, can finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @Test
    fun aStartedShiftWithNoOrderShowsTheNoOrdersScreenUntilAnOrderIsTaken() {
        // With the shift started and no order accepted, the screen is expected to show the
        // no-orders stage.
        session.startShift()
        val screen = createOrdersScreen()
        val controller = show(screen)
        val activity = controller.get()

        // Waits for the stage fragment's view, not just the fragment, so its text views can be
        // read.
        app.waitFor { stageScreen(screen)?.view != null }
        val noOrders = stageScreen(screen) as NoActiveOrdersFragment
        assertEquals(
            activity.getString(R.string.no_assigned_page_subtitle),
            noOrders.requireView().findViewById<TextView>(R.id.subtitleText).text.toString(),
        )

        // An order taken meanwhile is read when the screen starts again: the no-orders screen goes.
        session.acceptOrder()
        // Pausing and stopping first lets start and resume run as a real restart of the already
        // resumed activity; acceptOrder has also started the shift again before confirming the
        // offered order.
        controller.pause().stop().start().resume()
        app.waitFor { stageScreen(screen) !is NoActiveOrdersFragment }
        assertFalse(stageScreen(screen) is NoActiveOrdersFragment)
    }

    @Test
    fun aPausedShiftShowsThePauseScreenAndEndingThePauseBringsBackTheShiftsStage() {
        // The pause screen logs its pause-limit read before the shift has loaded (see
        // ShiftPauseScreenTest): the logger reports to Crashlytics, which needs Firebase started.
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<Context>()
        uz.uzum.tezkor.courier.di.application.startFirebase(context)
        session.startShift()
        // Starts a 15-minute pause on the backend before the screen exists, so the first stage
        // read already finds the shift paused; this also sets the 14 to 15 minutes checked below.
        session.call("POST", "app/v1/shifts/${session.shiftId}/pause-start", "{\"minutesInterval\":15}")
        val screen = createOrdersScreen()
        show(screen)

        // The backend's SHIFT_PAUSED answer opens the pause screen, its countdown running.
        fun pause() = (stageScreen(screen) as? ShiftPauseFragment)?.takeIf { it.view != null }
            ?.let { ViewModelProvider(it)[ShiftPauseViewModel::class.java] }
        // pause() yields the fragment's own ViewModel, since ViewModelProvider on the fragment
        // returns the instance stored for it, and only once the fragment has a view; the wait ends
        // when the timer stops loading.
        frames { pause()?.shiftPauseTimer?.value?.loading == false }
        // With 15 minutes requested, the countdown reads 15 right at the start or 14 once a second
        // has passed, so both values are accepted.
        assertEquals(true, pause()!!.shiftPauseTimer.value.minutesWithSeconds.minutes in 14..15)

        // Ending the pause tells the orders screen, which reads the stage again: no orders.
        pause()!!.requestPause()
        // The finish is confirmed only after requestPause, in that order, on the same stored
        // ViewModel instance.
        pause()!!.confirmFinishPause()
        frames { stageScreen(screen) is NoActiveOrdersFragment }
        assertEquals(true, stageScreen(screen) is NoActiveOrdersFragment)
    }

    @Test
    fun theAtCustomerStageShowsTheCustomerAndHandingTheOrderOverDeliversIt() {
        // The slider's animation never ends: frames run only as the clock moves (see the at-vendor test).
        ShadowChoreographer.setPaused(true)
        val orderId = session.acceptOrder()
        // acceptOrder leaves the order confirmed; the statuses are posted one after another in
        // this order to bring it to the customer.
        for (status in listOf("AtVendor", "InDelivery", "AtClient")) {
            session.call("POST", "app/v3/orders/$orderId/update-status", """{"status":"$status"}""")
        }
        // The backend's current step is read once before the screen opens; its customer, vendor
        // and payment fields give the expected texts and the branch below.
        val step = session.call("GET", "app/v3/orders/step")!!
        val screen = createOrdersScreen()
        show(screen)

        fun text(id: Int) = (stageScreen(screen) as? OrderStageAtCustomerFragment)?.view?.findViewById<TextView>(id)?.text?.toString()
        val name = step.getAsJsonObject("customer").get("name").asString
        frames { text(R.id.primaryText) == name }
        assertEquals(name, text(R.id.primaryText))
        // On this stage the comment line shows the vendor's title.
        assertEquals(step.getAsJsonObject("vendor").get("title").asString, text(R.id.commentText))

        // The customer took the order: the positions are confirmed (and cash taken), and the order is delivered.
        val atCustomer = stageScreen(screen) as OrderStageAtCustomerFragment
        // This is the same ViewModel instance the fragment uses, as it is stored for that
        // fragment.
        val viewModel = ViewModelProvider(atCustomer)[OrderStageAtCustomerViewModel::class.java]
        viewModel.onCustomerReceivedOrderClick()
        viewModel.onConfirmBottomSheetClick()
        // Cash orders then show a reason dialog that must be passed with onNextStepClick; for any
        // other payment code the confirmation alone delivers the order.
        if (step.getAsJsonObject("orderDetails").get("paymentCode").asString == "Cash") {
            frames { viewModel.reasonDialogVisibleFlow.value }
            viewModel.onNextStepClick()
        }
        frames { stageScreen(screen) !is OrderStageAtCustomerFragment }
        // Once the order is delivered, the step endpoint returns no object body, and call returns
        // null for any response that does not start with '{'.
        assertNull(session.call("GET", "app/v3/orders/step"))
        assertEquals(false, stageScreen(screen) is OrderStageAtCustomerFragment)
    }
}

/** Interfaces the screen's graph hands on but this screen doesn't call. */
private inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
    error("not used by the orders screen: ${method.name}")
} as T

/** The orders feature over the backend stand-in, as the orders screen and its stage screens are handed it. */
internal fun ordersFeature(context: Context, session: CourierOnShift): OrdersFeatureDependencies = object : OrdersFeatureDependencies {
    // One OrdersComponent per feature, so each test's screen gets fresh OrdersCountStore and
    // OrderStateHolder instances.
    private val component = object : OrdersComponent() {
        override val context get() = context
        // These are getters, not initialisers: they read the feature's analyticsEventSink and
        // shiftConfigs when called, so the declaration order below does not matter, and they
        // return the same instances the feature exposes.
        override val analyticsTracker get() = analyticsEventSink
        override val courierConfig get() = shiftConfigs
        override val orderRepository = OrdersCountStore()
        // The courier stands still where the stand-in's shifts start.
        override val locationTracker = object : CoordinateProvider {
            // Emits one fixed Success and then completes; the periodic variant ignores its
            // interval and gives the same single value.
            override fun observeLocation(sourceForAnalytics: String) =
                kotlinx.coroutines.flow.flowOf<uz.uzum.tezkor.courier.location.CoordinateResult>(
                    uz.uzum.tezkor.courier.location.CoordinateResult.Success(app.geo.Coordinate(41.31, 69.28), null))
            override fun observeLocationPeriodically(intervalMillis: Long) = observeLocation("")
            // A one-off fetch yields null, that is, no location.
            override suspend fun fetchLocation(sourceForAnalytics: String): uz.uzum.tezkor.courier.location.CoordinateResult? = null
        }
        // Properties with an error getter throw as soon as they are read; those built with
        // unused() can be read and passed around, and throw only when a method is called on them.
        override val intentHandlers get() = error("not used")
        override val ordersApi get() = session.ordersApi
        override val localStorage get() = error("not used")
        // The empty flows complete without emitting, so whatever collects them never sees an event
        // or state.
        override val eventStateProvider = object : EventStateProvider { override fun getEventFlow() = emptyFlow<Any>() }
        override val translator get() = error("not used")
        override val ordersUseCases = OrderStateHolder()
        override val locationFlowProvider = object : ShouldEnableLocationFlowProvider { override val shouldEnableLocationFlow = emptyFlow<Any>() }
        override val preferences get() = unused<orders.di.PreferenceSaver>()
        override val flowSource = object : FlowSource { override fun observeState() = emptyFlow<Any>() }
        override val activityLauncher get() = error("not used")
    }
    override val context = context
    // A fresh recording sink per feature; the component's analyticsTracker returns this same
    // object.
    override val analyticsEventSink: AnalyticsEventSink = RecordingAnalyticsSink()
    // Both this and the component's ordersApi are the session's single CourierOrdersApi, which
    // sends the courier's token.
    override val courierOrdersApi: CourierOrdersApi = session.ordersApi
    override val shiftScreenCallbacks get() = unused<orders.di.ShiftScreenCallbacks>()
    // No shift offer was postponed.
    override val postponedShiftOffers = object : orders.di.PostponedShiftOffers {
        // flowOf(null) emits a single null and completes; postponing an offer throws.
        override fun observeOffers() = kotlinx.coroutines.flow.flowOf(null)
        override suspend fun postponeOffer(offerId: String) = error("not used by the orders screen")
    }
    override val shiftConfigs = EmptyConfigSnapshot()
    override val logisticsCouriersApi: LogisticsCouriersApi = session.api
    override val ordersComponent: OrdersComponent = component
    override val urlLauncher get() = unused<app.courier.settings.UrlLauncher>()
    // Translation goes through the session's Retrofit, so it reaches the same backend with the
    // same token.
    override val translateUseCase = uz.uzum.tezkor.courier.translate.TranslateUseCase(session.retrofit.create(app.network.translate.TranslateApi::class.java))
    override val dialerLauncher get() = unused<app.courier.settings.DialerLauncher>()
    override val mapLauncher get() = unused<app.courier.settings.MapLauncher>()
    // The inner launcher reports Success without starting any app.
    override val externalAppsAnalytics = uz.uzum.tezkor.courier.external_apps.impl.YandexMapsLauncher(context, object : app.courier.settings.ExternalAppLauncher {
        override suspend fun launch(request: app.courier.settings.ExternalAppRequest) = app.courier.settings.LaunchResult.Success
    })
    override val translatorLauncher get() = unused<app.courier.settings.TranslatorLauncher>()
    override val disposalNavigator get() = unused<disposal.DisposalNavigator>()
    override val visibilityUpdater = object : orders.di.VisibilityUpdater {
        // Returns whatever visibility was asked for, without storing it.
        override suspend fun setVisible(isVisible: Boolean) = isVisible
    }
    override val ordersBannerLoader = object : OrdersBannerLoader {
        // Loads nothing and leaves the image view untouched.
        override suspend fun loadBanner(place: OrdersBannerLoader.BannerPlace, imageView: androidx.appcompat.widget.AppCompatImageView) {}
    }
    override val flowSourceTwo = object : orders.di.FlowSourceTwo { override fun observeState() = emptyFlow<Any>() }
    override val flowSourceOne = object : orders.di.FlowSourceOne { override fun observeState() = emptyFlow<Any>() }
}
