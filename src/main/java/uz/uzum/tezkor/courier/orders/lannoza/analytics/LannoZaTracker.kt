/*
 * Turns a shift DTO and the courier position into analytics shift data and passes it to
 * ShiftAnalytics as a screen view. Both shift reporters compute seconds to activation from the
 * injected Clock, so a test clock controls the reported timing. The activation radius comes from
 * the zone that ShiftStartingZoneFactory builds. Each report also becomes ShiftAnalytics' current
 * page, which later click events reuse.
 */
package uz.uzum.tezkor.courier.orders.lannoza.analytics

import app.geo.Coordinate
import java.time.temporal.ChronoUnit
import kotlin.math.roundToLong
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto
import uz.uzum.tezkor.courier.orders.lannoza.domain.Clock
import uz.uzum.tezkor.courier.orders.lannoza.domain.ShiftStartingZoneFactory

internal class LannoZaTracker(
    private val shiftAnalytics: ShiftAnalytics,
    private val clock: Clock,
    private val shiftStartingZoneMapper: ShiftStartingZoneFactory,
) {

    internal fun reportNoActiveShift() {
        shiftAnalytics.reportNoActiveShiftView()
    }

    internal fun reportActiveShiftPaused(
        shiftDto: AppNextShiftDto,
        courierCoordinate: Coordinate?
    ) {

        // Whole seconds from now until activateAfter, truncated by until and negative once that
        // time has passed; for example, now 10:00:00 and activateAfter 10:05:30 give 330.
        val secondsToStart = clock.now().until(
            shiftDto.activateAfter,
            ChronoUnit.SECONDS
        )

        // The zone radius is rounded to the nearest whole meter with halves going up, so 149.5
        // gives 150 and 149.4 gives 149; a NaN radius makes roundToLong throw.
        val shift = AnalyticsShift(
            shiftId = shiftDto.id,
            startingPoint = AnalyticsShiftStartingPoint(
                coordinate = AnalyticsCoordinate(
                    latitude = shiftDto.startingPoint.coordinates.latitude,
                    longitude = shiftDto.startingPoint.coordinates.longitude,
                ),
                address = shiftDto.startingPoint.address,
            ),
            timeStart = shiftDto.startAt.toString(),
            timeActivation = shiftDto.activateAfter.toString(),
            secondsToStart = secondsToStart,
            activationRadiusMeters = shiftStartingZoneMapper.createStartingZone(shiftDto).radiusMeters
                .roundToLong(),
        )


        // secondsUntilPauseEnd must be set on the DTO; if it is null, this throws
        // NullPointerException before anything is reported.
        shiftAnalytics.reportActiveShiftPaused(
            shift = shift,
            secondsUntilPauseEnd = shiftDto.secondsUntilPauseEnd!!,
            courierGeo = courierCoordinate
        )
    }

    /**
     * Builds the same shift snapshot as reportActiveShiftPaused and reports the activation view,
     * whose page later click events carry.
     */
    internal fun reportLannoZa(
        shiftDto: AppNextShiftDto,
        courierCoordinate: Coordinate?,
    ) {

        val secondsToStart = clock.now().until(shiftDto.activateAfter, ChronoUnit.SECONDS)

        val shift = AnalyticsShift(
            shiftId = shiftDto.id,
            startingPoint = AnalyticsShiftStartingPoint(
                coordinate = AnalyticsCoordinate(
                    latitude = shiftDto.startingPoint.coordinates.latitude,
                    longitude = shiftDto.startingPoint.coordinates.longitude,
                ),
                address = shiftDto.startingPoint.address,
            ),
            timeStart = shiftDto.startAt.toString(),
            timeActivation = shiftDto.activateAfter.toString(),
            secondsToStart = secondsToStart,
            activationRadiusMeters = shiftStartingZoneMapper.createStartingZone(shiftDto).radiusMeters
                .roundToLong()
        )

        shiftAnalytics.reportLannoZaView(
            shift = shift,
            courierCoordinate = courierCoordinate
        )
    }
}
