package uz.uzum.tezkor.courier.orders.lannoza

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.lannoza.LannoZaComponent
import java.lang.reflect.Proxy
import kotlinx.coroutines.launch
import navigation.ShiftActivationEventListener
import org.robolectric.Shadows.shadowOf
import shift.ShiftActivationDependencies
import uz.uzum.tezkor.courier.external_apps.data.YandexApps
import uz.uzum.tezkor.courier.orders.RecordingAnalyticsSink
import uz.uzum.tezkor.courier.orders.lannoza.presentation.LannoZaScreenData
import uz.uzum.tezkor.courier.orders.lannoza.presentation.NextShiftUiState
import uz.uzum.tezkor.courier.orders.lannoza.presentation.ShiftActivateButton
import app.courier.home.ConfigSnapshot
import app.courier.home.EmptyConfigSnapshot
import app.geo.Coordinate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.uzum.tezkor.common.flow.IntervalProvider
import uz.uzum.tezkor.common.geo.DistanceCalculator
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto
import uz.uzum.tezkor.courier.location.CoordinateProvider
import uz.uzum.tezkor.courier.location.CoordinateResult
import uz.uzum.tezkor.courier.network.fold
import uz.uzum.tezkor.courier.orders.lannoza.domain.NextShiftState
import uz.uzum.tezkor.courier.orders.lannoza.domain.NextShiftState.Scheduled.LannoZaStatus
import uz.uzum.tezkor.courier.orders.lannoza.domain.NextShiftStateMapper
import uz.uzum.tezkor.courier.orders.lannoza.domain.ObservePausedShiftStateUsecase
import uz.uzum.tezkor.courier.orders.lannoza.domain.ObserveShiftCoordinateStateUseCase
import uz.uzum.tezkor.courier.orders.lannoza.domain.ObserveShiftStateUsecase
import uz.uzum.tezkor.courier.orders.lannoza.domain.ObserveShiftTimeStateUsecase
import uz.uzum.tezkor.courier.orders.lannoza.domain.ShiftCoordinateStateFactory
import uz.uzum.tezkor.courier.orders.lannoza.domain.ShiftStartingZoneFactory
import uz.uzum.tezkor.courier.orders.lannoza.domain.ShiftTimeStateFactory
import uz.uzum.tezkor.courier.orders.lannoza.domain.SystemClock2
import uz.uzum.tezkor.courier.shift_events.CourierOnShift

/** The shift start screen's state: whether the courier, where he stands, may start his next shift. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShiftActivationStateTest {

    private val config = EmptyConfigSnapshot()

    private fun standingAt(coordinate: Coordinate) = object : CoordinateProvider {
        override fun observeLocation(sourceForAnalytics: String) =
            flowOf<CoordinateResult>(CoordinateResult.Success(coordinate, null))
        override fun observeLocationPeriodically(intervalMillis: Long) = observeLocation("")
        override suspend fun fetchLocation(sourceForAnalytics: String): CoordinateResult? = null
    }

    private fun stateAt(shift: AppNextShiftDto, coordinate: Coordinate): NextShiftState.Scheduled {
        val clock = SystemClock2()
        val timer = IntervalProvider.createProvider()
        val usecase = ObserveShiftStateUsecase(
            ObserveShiftCoordinateStateUseCase(
                standingAt(coordinate), ShiftCoordinateStateFactory(DistanceCalculator.create()), ShiftStartingZoneFactory(config),
            ),
            ObserveShiftTimeStateUsecase(ShiftTimeStateFactory(config), clock, timer),
            NextShiftStateMapper(),
            ObservePausedShiftStateUsecase(timer, clock),
            clock,
        )
        return runBlocking { usecase.observeShiftState(shift).first() } as NextShiftState.Scheduled
    }

    @Test
    fun theCourierMayStartHisRunningShiftOnlyInsideTheStartingZone() {
        CourierOnShift().use { courier ->
            val shift = runBlocking {
                courier.api.getAppNextShift().fold(
                    `200` = { dto: AppNextShiftDto -> dto },
                    unknownError = { e -> throw e },
                )
            }
            val point = Coordinate(shift.startingPoint.coordinates.latitude, shift.startingPoint.coordinates.longitude)

            val atThePoint = stateAt(shift, point)
            assertEquals(LannoZaStatus.CAN_ACTIVATE, atThePoint.activationStatus)
            assertFalse(atThePoint.canBuildRoute)

            val twoKilometresNorth = stateAt(shift, Coordinate(point.latitude + 0.018, point.longitude))
            assertEquals(LannoZaStatus.CANNOT_ACTIVATE_NOT_IN_STARTING_ZONE, twoKilometresNorth.activationStatus)
            assertTrue(twoKilometresNorth.canBuildRoute)
        }
    }

    /** Interfaces the screen's graph hands on but this job doesn't call. */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        if (method.name == "getAvailableYandexApps") YandexApps.NOT_INSTALLED else error("not used here: ${method.name}")
    } as T

    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theCourierStartsHisShiftFromTheShiftStartScreenAtTheStartingPoint() {
        CourierOnShift().use { courier ->
            val shift = runBlocking { courier.api.getAppNextShift().fold(`200` = { dto: AppNextShiftDto -> dto }, unknownError = { e -> throw e }) }
            var activated = false
            val dependencies = object : ShiftActivationDependencies {
                override val config: ConfigSnapshot = this@ShiftActivationStateTest.config
                override val coordinateProvider: CoordinateProvider = standingAt(Coordinate(shift.startingPoint.coordinates.latitude, shift.startingPoint.coordinates.longitude))
                override val analyticsReporter: uz.uzum.tezkor.courier.analytics.AnalyticsEventSink = RecordingAnalyticsSink()
                override val couriersApi: uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi = courier.api
                override val eventListener: ShiftActivationEventListener = object : ShiftActivationEventListener { override fun onShiftActivated() { activated = true } }
                override val navigator get() = unused<navigation.ShiftActivationNavigator>()
                override val bannerLoader get() = unused<LannoZaBannerLoader>()
                override val yandexMapsLauncher get() = unused<app.courier.settings.ExternalAppsAnalytics>()
                override val mapLauncher get() = unused<app.courier.settings.MapLauncher>()
            }
            val viewModel = LannoZaComponent(ApplicationProvider.getApplicationContext(), LannoZaScreenData(false), dependencies).viewModel

            var state: NextShiftUiState? = null
            viewModel.viewModelScope.launch { viewModel.shiftStatusFlow.collect { state = it } }
            waitUntil { state != null }
            assertEquals(ShiftActivateButton.Activate(shift.id), (state as NextShiftUiState.ScheduledShift).activateShiftButton)

            viewModel.onActivateShiftClick()
            waitUntil { activated }
            assertTrue(activated)
            val started = runBlocking { courier.api.getAppNextShift().fold(`200` = { dto: AppNextShiftDto -> dto }, unknownError = { e -> throw e }) }
            assertEquals(AppNextShiftDto.Status.ACTIVE, started.status)
        }
    }
}
