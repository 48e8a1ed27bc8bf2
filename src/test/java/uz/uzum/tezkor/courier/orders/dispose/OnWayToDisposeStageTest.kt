package uz.uzum.tezkor.courier.orders.dispose

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.disposal.OnWayToDisposeComponent
import app.courier.api.CourierOrdersApi
import app.courier.home.EmptyConfigSnapshot
import app.courier.settings.ExternalAppLauncher
import app.courier.settings.ExternalAppRequest
import app.courier.settings.ExternalAppsAnalytics
import app.courier.settings.LaunchResult
import app.courier.settings.MapLauncher
import app.geo.Coordinate
import disposal.DisposalNavigator
import java.time.OffsetDateTime
import orders.dispose.DisposeDependencies
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.external_apps.impl.YandexMapsLauncher
import uz.uzum.tezkor.courier.orders.R
import uz.uzum.tezkor.courier.orders.RecordingAnalyticsSink
import uz.uzum.tezkor.courier.orders.composeTexts
import uz.uzum.tezkor.courier.orders.dispose.on_way_to_dispose.ui.newInstance
import uz.uzum.tezkor.courier.orders.dispose.domain.DisposalScreenData
import uz.uzum.tezkor.courier.orders.dispose.domain.OrderStageDisposeOrderScreenData
import uz.uzum.tezkor.courier.orders.presentation.OrdersViewModel
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.courier.shift_selection.awaitOnMainLooper
import org.junit.Rule
import uz.uzum.tezkor.courier.ComposeScreenRule

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnWayToDisposeStageTest {
    @get:Rule val compose = ComposeScreenRule()

    /** Records the disposal screens opened. */
    class Navigator : DisposalNavigator {
        val opened = mutableListOf<DisposalScreenData>()
        override fun openDisposal(screenData: DisposalScreenData) { opened += screenData }
        override fun goBack() {}
        override fun openDisposalInstructions() {}
        override fun openWebPage(title: String, url: String, fileChooserType: String) {}
    }

    private val courier = CourierOnShift()
    private val navigator = Navigator()

    @After
    fun stop() = courier.close()

    /** The stage's parent: the orders screen's part that hands the stage its dependencies. */
    class Parent : Fragment(), OnWayToDisposeDependenciesProvider {
        override fun provideDependencies(): DisposeDependencies = parentDependencies

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext()).apply { id = CHILD }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            childFragmentManager.beginTransaction().replace(CHILD, newInstance(parentScreenData)).commitNow()
        }

        companion object {
            const val CHILD = 0x7f7f0003
            lateinit var parentDependencies: DisposeDependencies
            lateinit var parentScreenData: OrderStageDisposeOrderScreenData
        }
    }

    @Test
    fun theStageScreenOpensForADisposalOrderWithItsOrderAndDisposePoint() {
        val screenData = disposalOrder()
        Parent.parentDependencies = dependencies(ApplicationProvider.getApplicationContext())
        Parent.parentScreenData = screenData
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val parent = Parent()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, parent).commitNow()

        val screen = parent.childFragmentManager.findFragmentById(Parent.CHILD)!!
        awaitOnMainLooper { composeTexts(screen.requireView()).any { screenData.address in it } }
        val texts = composeTexts(screen.requireView())
        assertEquals(true, texts.any { screenData.orderDisplayId in it })
        assertEquals(true, texts.any { screenData.disposePointName in it })
    }

    @Test
    fun arrivingAtTheDisposePointConfirmsTheArrivalAndOpensTheDisposalScreen() {
        val screenData = disposalOrder()
        // The component the stage's fragment builds.
        val stage = OnWayToDisposeComponent(dependencies(ApplicationProvider.getApplicationContext()), screenData)

        stage.viewModel.onAtPlaceClick()
        awaitOnMainLooper { navigator.opened.isNotEmpty() }
        assertEquals(listOf("${screenData.actionId}:ArrivalConfirmed"), courier.backend.state.confirmedActionSteps(DisposalScreenTest.PHONE))
        assertEquals(screenData.actionId, navigator.opened.single().actionId)
    }

    /** A carried order cancelled by support: the backend's dispose action, as the stage's screen data. */
    private fun disposalOrder(): OrderStageDisposeOrderScreenData {
        val orderId = courier.acceptOrder()
        courier.backend.state.cancelOrder(DisposalScreenTest.PHONE, orderId)
        val action = courier.call("GET", "app/v1/actions")!!
        val address = action.getAsJsonObject("address")
        return OrderStageDisposeOrderScreenData(
            actionId = action.get("id").asLong,
            activeOrderCount = 0,
            orderDisplayId = action.getAsJsonObject("disposeOrderInfo").get("orderID").asString,
            vendorTitle = action.getAsJsonObject("disposeOrderInfo").get("vendorTitle").asString,
            disposePointName = address.get("name").asString,
            address = address.get("title").asString,
            estimatedFinishAt = OffsetDateTime.parse(action.get("estimatedFinishAt").asString),
            coordinate = Coordinate(address.get("lat").asDouble, address.get("long").asDouble),
            formLink = "",
            disposePointId = address.get("disposePointID").asString,
        )
    }

    private fun dependencies(context: Context) = object : DisposeDependencies {
        override val context: Context = context
        override val logisticsCouriersApi: LogisticsCouriersApi = courier.api
        override val courierOrdersApi: CourierOrdersApi = courier.ordersApi
        override val disposalNavigator: DisposalNavigator = navigator
        override val analyticsSink: AnalyticsEventSink = RecordingAnalyticsSink()
        override val configSnapshot = EmptyConfigSnapshot()
        override val mapLauncher = object : MapLauncher {
            override suspend fun launchMapForCoordinate(coordinate: Coordinate): LaunchResult = LaunchResult.Success
            override suspend fun launchMapForQuery(query: String): LaunchResult = LaunchResult.Success
        }
        override val viewModel: OrdersViewModel get() = throw UnsupportedOperationException("the stage is not left here")
        override val externalAppsAnalytics: ExternalAppsAnalytics = YandexMapsLauncher(context, object : ExternalAppLauncher {
            override suspend fun launch(request: ExternalAppRequest): LaunchResult = LaunchResult.Success
        })
    }
}
