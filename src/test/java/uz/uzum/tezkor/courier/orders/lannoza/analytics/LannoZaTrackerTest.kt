/*
 * Checks the shift-activation screen events that LannoZaTracker and ShiftAnalytics send to an
 * AnalyticsEventSink, which records them in arrival order. The tracker reports a view for the next
 * shift read from a CourierOnShift session at a fixed coordinate. A start-shift click is then
 * reported through the same ShiftAnalytics and must carry the page from that view, with no
 * position.
 */
package uz.uzum.tezkor.courier.orders.lannoza.analytics

import app.courier.home.EmptyConfigSnapshot
import app.geo.Coordinate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.analytics.AnalyticsParameter
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto
import uz.uzum.tezkor.courier.network.fold
import uz.uzum.tezkor.courier.orders.lannoza.domain.ShiftStartingZoneFactory
import uz.uzum.tezkor.courier.orders.lannoza.domain.SystemClock2
import uz.uzum.tezkor.courier.shift_events.CourierOnShift

class LannoZaTrackerTest {
    /**
     * One screen event as the sink received it; page and params stay untyped, so the test casts
     * them to the expected classes.
     */
    private class Event(val name: String, val page: Any?, val params: Any?)

    private val events = mutableListOf<Event>()
    private val sink = object : AnalyticsEventSink {
        override fun reportScreenEvent(eventName: String, pageData: Any?, params: Any?) {
            events += Event(eventName, pageData, params)
        }
        /**
         * Non-screen events and errors are dropped, so the list holds screen events only.
         */
        override fun reportNonScreenEvent(eventName: String, params: List<AnalyticsParameter>, sendToClickStream: Boolean) = Unit
        override fun reportError(throwable: Throwable) = Unit
    }

    @Test
    fun activationViewOfTheNextShiftGivesThePageOfTheLaterStartClick() = runBlocking {
        CourierOnShift().use { courier ->
            val shift = courier.api.getAppNextShift().fold<AppNextShiftDto, AppNextShiftDto>(unknownError = { throw it }) { it }
            val analytics = ShiftAnalytics(sink)
            // The tracker and the later click share this one ShiftAnalytics instance.
            val tracker = LannoZaTracker(analytics, SystemClock2(), ShiftStartingZoneFactory(EmptyConfigSnapshot()))

            tracker.reportLannoZa(shift, Coordinate(41.31, 69.28))
            analytics.reportStartShiftClick(AnalyticsStartShiftResult.ACTIVATION_REQUEST_SENT, null)

            // The view comes first, then the click, and nothing else is recorded.
            assertEquals(listOf("shift_activation.view", "shift_activation.start_shift_click"), events.map { it.name })
            val page = events[0].page as AnalyticsShiftPage
            assertEquals(courier.shiftId, page.shift!!.shiftId)
            // The page carries the session's shift id and a 500-metre activation radius for this
            // shift.
            assertEquals(500L, page.shift!!.activationRadiusMeters)
            // The coordinate given to reportLannoZa reaches the view's params unchanged.
            assertEquals(AnalyticsCoordinate(41.31, 69.28), (events[0].params as AnalyticsOptionalCourierGeoParams).courierGeo!!.coordinate)
            // The click is reported against the activation page, without a position.
            assertEquals(page, events[1].page)
            assertNull((events[1].params as AnalyticsStartShiftParams).courierGeo)
        }
    }
}
