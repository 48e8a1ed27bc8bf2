/*
 * Decides whether a courier may change an order's status from the courier's location result. A
 * successful fix is measured against a configured distance limit. A fake location and a failed
 * location each map directly to their own refusal.
 */
package uz.uzum.tezkor.courier.orders.onwaytocustomer.domain

import app.courier.home.ConfigSnapshot
import app.geo.Coordinate
import uz.uzum.tezkor.common.geo.DistanceCalculator
import uz.uzum.tezkor.courier.location.CoordinateResult

public class CanUpdateOrderStatusChecker(
    private val config: ConfigSnapshot,
    private val distanceCalculator: DistanceCalculator,
) {

    public fun canUpdateOrderStatus(
        vendorCoordinate: Coordinate,
        courierCoordinate: CoordinateResult
    ): CanUpdateOrderStatusDecision {
        return when (courierCoordinate) {
            is CoordinateResult.Success -> {
                // Falls back to 300 metres when the config has no value for this key.
                val permittedDistance = config.getDouble("maximum_allowed_distance_at_client_meters") ?: 300.0
                val distance = distanceCalculator.distanceInMeters(
                    latitude1 = vendorCoordinate.latitude,
                    longitude1 = vendorCoordinate.longitude,
                    latitude2 = courierCoordinate.coordinate.latitude,
                    longitude2 = courierCoordinate.coordinate.longitude,
                )
                // The comparison is strict, so with the default a distance of exactly 300.0 metres
                // gives CANNOT_UPDATE_TOO_FAR.
                if (distance < permittedDistance) CanUpdateOrderStatusDecision.CAN_UPDATE_ORDER_STATUS
                else CanUpdateOrderStatusDecision.CANNOT_UPDATE_TOO_FAR
            }

            is CoordinateResult.Fake -> CanUpdateOrderStatusDecision.CANNOT_UPDATE_FAKE_LOCATION
            is CoordinateResult.Error -> CanUpdateOrderStatusDecision.CANNOT_UPDATE_ERROR
        }
    }
}
