/*
 * Events the screen can raise: navigate between two points, or open the order details.
 */
package uz.uzum.tezkor.courier.orders.onwaytovendor.presentation

import app.geo.Coordinate

sealed interface NavigationEvent {
    data class Navigation(val startPoint: Coordinate, val endPoint: Coordinate) : NavigationEvent

    data object OrderDetails : NavigationEvent

}
