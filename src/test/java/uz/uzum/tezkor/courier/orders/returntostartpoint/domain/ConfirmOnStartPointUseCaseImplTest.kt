/*
 * Delivers an accepted order through the session's status calls, then reads the courier action
 * that follows with GetCourierActionUseCase. It then calls
 * ConfirmOnStartPointUseCaseImpl.checkStartPointArrival with the action's id, a location result,
 * the start point and a radius of 100.0. The four calls expect, in order: refusal of a fake
 * location, refusal of a distant position, success on the point itself, and an error when the
 * success is repeated. The order of the last two matters, because the first success finishes the
 * action.
 */
package uz.uzum.tezkor.courier.orders.returntostartpoint.domain

import app.geo.Coordinate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import uz.uzum.tezkor.common.flow.IntervalProvider
import uz.uzum.tezkor.common.geo.DistanceCalculator
import uz.uzum.tezkor.courier.data.logistics_orders.model.CourierActionV1Dto
import uz.uzum.tezkor.courier.location.CoordinateResult
import uz.uzum.tezkor.courier.orders.domain.GetCourierActionUseCase
import uz.uzum.tezkor.courier.shift_events.CourierOnShift

/** After the last order is handed over the courier returns to the starting point and confirms arriving there. */
class ConfirmOnStartPointUseCaseImplTest {

    private val session = CourierOnShift()
    private val confirm = ConfirmOnStartPointUseCaseImpl(DistanceCalculator.create(), session.ordersApi)

    @After
    fun stop() = session.close()

    @Test
    fun arrivingNearTheStartPointFinishesTheReturnOnce() = runBlocking {
        val orderId = session.acceptOrder()
        // Posting each status in turn runs the order through to Delivered.
        for (status in listOf("AtVendor", "InDelivery", "AtClient", "Delivered")) {
            session.call("POST", "app/v3/orders/$orderId/update-status", """{"status":"$status"}""")
        }
        // Takes the first action emitted and throws if it is a failure.
        val action = GetCourierActionUseCase(session.ordersApi, IntervalProvider.createProvider())().first().getOrThrow()
        assertEquals(CourierActionV1Dto.ActionType.MOVE_TO_STARTING_POINT, action.actionType)
        val point = Coordinate(action.address.lat, action.address.longitude)
        // 0.01 degrees of latitude is about 1.1 km (0.01 × 111 km), well outside the 100.0 radius
        // passed below.
        val far = Coordinate(point.latitude + 0.01, point.longitude)

        // A Fake result is refused even when it lies exactly on the point.
        assertEquals(ConfirmOnStartPointStatus.FAKE_LOCATION, confirm.checkStartPointArrival(action.id, CoordinateResult.Fake(point), point, 100.0))
        assertEquals(ConfirmOnStartPointStatus.TOO_FAR_FROM_START_POINT, confirm.checkStartPointArrival(action.id, CoordinateResult.Success(far, null), point, 100.0))
        assertEquals(ConfirmOnStartPointStatus.SUCCESS, confirm.checkStartPointArrival(action.id, CoordinateResult.Success(point, null), point, 100.0))
        // The action is gone once finished, so finishing it again is refused.
        assertEquals(ConfirmOnStartPointStatus.ERROR, confirm.checkStartPointArrival(action.id, CoordinateResult.Success(point, null), point, 100.0))
    }
}
