/*
 * Builds ObserveShiftStateUsecase from its real parts and checks the first Scheduled state it
 * emits for the next shift, which is read through a CourierOnShift session. A fake
 * CoordinateProvider pins the courier to a chosen coordinate. The coordinate use case combines
 * that position with the starting zone built from an empty config snapshot, while the time and
 * pause use cases share one SystemClock2 and one IntervalProvider. The test compares a position on
 * the shift's starting point with one about two kilometres north of it.
 */
package uz.uzum.tezkor.courier.orders.lannoza

import android.app.Application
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

    /**
     * Both location streams emit a single Success at the given coordinate; fetchLocation returns
     * null, so only the observe paths supply a position.
     */
    private fun standingAt(coordinate: Coordinate) = object : CoordinateProvider {
        override fun observeLocation(sourceForAnalytics: String) =
            flowOf<CoordinateResult>(CoordinateResult.Success(coordinate, null))
        // The interval is ignored, and the same one-shot flow is reused.
        override fun observeLocationPeriodically(intervalMillis: Long) = observeLocation("")
        override suspend fun fetchLocation(sourceForAnalytics: String): CoordinateResult? = null
    }

    /**
     * Builds a fresh use case for each call, so the two positions share no clock or timer. Only
     * the first emitted state is taken, and the cast fails the test if it is not Scheduled.
     */
    private fun stateAt(shift: AppNextShiftDto, coordinate: Coordinate): NextShiftState.Scheduled {
        // The same clock and timer go to the time use case, the pause use case and the top-level
        // use case.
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
                // fold returns the DTO on a 200 and rethrows any unknown error, so a failed read
                // fails the test at once.
                courier.api.getAppNextShift().fold(
                    `200` = { dto: AppNextShiftDto -> dto },
                    unknownError = { e -> throw e },
                )
            }
            // The courier stands exactly on the shift's starting point.
            val point = Coordinate(shift.startingPoint.coordinates.latitude, shift.startingPoint.coordinates.longitude)

            val atThePoint = stateAt(shift, point)
            // Inside the zone, activation is allowed and no route is offered.
            assertEquals(LannoZaStatus.CAN_ACTIVATE, atThePoint.activationStatus)
            assertFalse(atThePoint.canBuildRoute)

            // 0.018 degrees of latitude is about 2 km (0.018 × 111 km ≈ 2.0 km), which the test
            // expects to lie outside the starting zone.
            val twoKilometresNorth = stateAt(shift, Coordinate(point.latitude + 0.018, point.longitude))
            assertEquals(LannoZaStatus.CANNOT_ACTIVATE_NOT_IN_STARTING_ZONE, twoKilometresNorth.activationStatus)
            // Outside the zone, activation is refused with the not-in-zone status, and a route to
            // the zone can be built.
            assertTrue(twoKilometresNorth.canBuildRoute)
        }
    }
}
