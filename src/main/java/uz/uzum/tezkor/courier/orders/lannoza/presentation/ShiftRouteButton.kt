package uz.uzum.tezkor.courier.orders.lannoza.presentation

import app.geo.Coordinate

/** The route button to the starting point: shown with the point's coordinate, or hidden. */
sealed interface ShiftRouteButton {
    data class Visible(val coordinate: Coordinate) : ShiftRouteButton
    data object Hidden : ShiftRouteButton
}
