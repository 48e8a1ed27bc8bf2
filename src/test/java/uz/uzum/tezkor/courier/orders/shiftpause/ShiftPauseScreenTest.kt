package uz.uzum.tezkor.courier.orders.shiftpause

import android.graphics.RectF
import uz.uzum.tezkor.courier.di.application.startFirebase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.launch
import app.actions.ClickAction
import app.geo.Coordinate
import app.map.MapController
import app.map.Placemark
import com.yandex.mapkit.geometry.Point
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import map.MapContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.location.CoordinateProvider
import uz.uzum.tezkor.courier.location.CoordinateResult
import uz.uzum.tezkor.courier.map.MapView
import uz.uzum.tezkor.courier.orders.R
import uz.uzum.tezkor.courier.AppFromStart
import uz.uzum.tezkor.courier.shift_events.CourierOnShift

/** The pause screen inside a parent that owns the map and hears when the pause is over. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShiftPauseScreenTest {

    class Parent : Fragment(), ShiftPauseListener, MapContainer {
        var finished = 0
        override val state = object : ShiftPauseDependencies {
            override val logisticsCouriersApi: LogisticsCouriersApi get() = courier.api
            override val location = object : CoordinateProvider {
                override fun observeLocation(sourceForAnalytics: String): Flow<CoordinateResult> =
                    flowOf(CoordinateResult.Success(Coordinate(41.31, 69.28), null))
                override fun observeLocationPeriodically(intervalMillis: Long) = observeLocation("")
                override suspend fun fetchLocation(sourceForAnalytics: String): CoordinateResult? = null
            }
        }
        override val mapController = Map()

        override fun onFinished() { finished++ }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext()).apply { id = CHILD }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            childFragmentManager.beginTransaction().replace(CHILD, createShiftPauseFragment()).commitNow()
        }
    }

    /** The map as the parent hands it on: it keeps what the screen puts on it. */
    class Map : MapController {
        var shown: List<Placemark> = emptyList()
        override val isUserGestureActive = false
        override fun attach(mapView: MapView) {}
        override fun release() {}
        override fun setOverlayVisible(isVisible: Boolean) {}
        override fun focusOnPoint(target: Point?) {}
        override fun setFocusRect(rect: RectF) {}
        override fun zoomIn() {}
        override fun zoomOut() {}
        override fun bindLifecycle(lifecycleOwner: LifecycleOwner, onUserFinishedInteractions: ClickAction) {}
        override fun fitRouteToScreen() {}
        override fun requestRoute(startPoint: Coordinate, endPoint: Coordinate, onSuccess: ClickAction, onError: ClickAction) {}
        override fun cancelRoute() {}
        override fun resetTilt() {}
        override fun setPlacemarks(placemarks: List<Placemark>) { shown = placemarks }
        override fun clearMapObjects() {}
        override fun setMapSaturated(isEnabled: Boolean) {}
        override fun enableUserLocation() {}
    }

    /** Runs the main looper as the from-start tests do, moving its clock on so that the screen's ticks and frames run, until [done] holds. */
    private val app by lazy { AppFromStart(courier) }

    private fun waitFor(done: () -> Boolean) = app.waitFor {
        ShadowSystemClock.advanceBy(Duration.ofMillis(20))
        done()
    }

    @After
    fun stop() = courier.close()

    @Test
    fun aPauseShowsItsCountdownAndRemainingPausesAndEndingItResumesTheShift() {
        // The screen logs the pause-limit read it makes before the shift has loaded (an empty id,
        // a 404): the logger reports to Crashlytics, which needs Firebase as the application starts it.
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        startFirebase(context)
        courier.startShift()
        // The pause as the details sheet takes it: one of the shift's two.
        courier.call("POST", "app/v1/shifts/${courier.shiftId}/pause-start", "{\"minutesInterval\":15}")
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val parent = Parent()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, parent).commitNow()
        val screen = parent.childFragmentManager.findFragmentById(CHILD) as ShiftPauseFragment
        val viewModel = ViewModelProvider(screen)[ShiftPauseViewModel::class.java]

        waitFor { !viewModel.shiftPauseTimer.value.loading }
        // The first tick can come before a millisecond has passed: 15:00, else 14:59 on.
        assertTrue(viewModel.shiftPauseTimer.value.minutesWithSeconds.minutes in 14..15)
        // The card's remaining pauses, as its state hands them on.
        viewModel.viewModelScope.launch { viewModel.shiftState_.collect {} }
        waitFor { viewModel.shiftState_.value.isNotEmpty }
        assertEquals(RemainingPauses(remaining = 1, all = 2), viewModel.shiftState_.value)
        // The courier's place is marked on the parent's map.
        waitFor { parent.mapController.shown.isNotEmpty() }
        assertEquals(Coordinate(41.31, 69.28), (parent.mapController.shown.single() as Placemark.Image).geometry.coordinate)

        // The card's finish tap asks first; the dialog's confirm ends the pause at the backend.
        viewModel.requestPause()
        viewModel.confirmFinishPause()
        waitFor { parent.finished > 0 }
        assertEquals(1, parent.finished)
        assertEquals(false, viewModel.pauseRequestedState.value)
        assertEquals("active", courier.call("GET", "app/v2/shifts/next-shift")!!.get("status").asString)
    }

    companion object {
        const val CHILD = 0x7f7f0002
        lateinit var courier: CourierOnShift
    }

    init { courier = CourierOnShift() }
}
