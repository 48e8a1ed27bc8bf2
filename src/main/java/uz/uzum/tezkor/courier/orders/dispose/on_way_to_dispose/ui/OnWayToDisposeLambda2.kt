/*
 * Renders the same content with fixed sample data, but with a MinutesWithSeconds(0, 2) timer
 * flagged as a penalty. All click handlers are empty.
 */
package uz.uzum.tezkor.courier.orders.dispose.on_way_to_dispose.ui

import androidx.compose.runtime.Composable
import time.MinutesWithSeconds
import uz.uzum.tezkor.courier.orders.dispose.on_way_to_dispose.domain.OnWayToDisposeTimer

@Composable
fun OnWayToDisposeTimeIsUp() {
    // The order number, point name and address match the in-time sample, so only the timer state
    // changes.
    OnWayToDisposeContent(
        orderNumber = "15456-45486",
        disposePointName = "Название пункта сдачи",
        address = "Массив Бешкурган, 2 квартал",
        timer = OnWayToDisposeTimer(
            minutesWithSeconds = MinutesWithSeconds(0, 2),
            isPenalty = true,
        ),
        onBuildRouteClick = {},
        onWillNotDisposeClick = {},
        onAtPlaceClick = {}
    )
}
