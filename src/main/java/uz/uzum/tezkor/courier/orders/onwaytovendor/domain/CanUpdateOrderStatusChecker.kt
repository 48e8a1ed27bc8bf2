/*
 * Decides whether a courier may change an order's status from the courier's reported location and
 * the vendor's coordinate. Only a successful location is measured, and it must fall within a
 * configured distance; fake or failed locations get their own refusal values.
 */
package uz.uzum.tezkor.courier.orders.onwaytovendor.domain

import app.courier.home.ConfigSnapshot
import app.geo.Coordinate
import uz.uzum.tezkor.common.geo.DistanceCalculator
import uz.uzum.tezkor.courier.location.CoordinateResult

class CanUpdateOrderStatusChecker(
    private val config: ConfigSnapshot,
    private val distanceCalculator: DistanceCalculator,
) {
    fun decide(
        vendorCoordinate: Coordinate,
        courierCoordinate: CoordinateResult
    ): CanUpdateOrderStatusDecision {
        return when (courierCoordinate) {
            is CoordinateResult.Success -> {
                // The limit is read from config on every call, falling back to 300 metres when the
                // key is absent.
                val maxDistance = config.getDouble("maximum_allowed_distance_at_vendor_meters")
                    ?: 300.0
                val distance = distanceCalculator.distanceInMeters(
                    vendorCoordinate.latitude,
                    vendorCoordinate.longitude,
                    courierCoordinate.coordinate.latitude,
                    courierCoordinate.coordinate.longitude,
                )
                // The comparison is strict, so with the 300-metre default a distance of exactly
                // 300.0 yields CANNOT_UPDATE_TOO_FAR.
                if (distance < maxDistance) {
                    CanUpdateOrderStatusDecision.CAN_UPDATE_ORDER_STATUS
                } else {
                    CanUpdateOrderStatusDecision.CANNOT_UPDATE_TOO_FAR
                }
            }

            is CoordinateResult.Fake -> CanUpdateOrderStatusDecision.CANNOT_UPDATE_FAKE_LOCATION
            is CoordinateResult.Error -> CanUpdateOrderStatusDecision.CANNOT_UPDATE_ERROR
        }
    }
}
