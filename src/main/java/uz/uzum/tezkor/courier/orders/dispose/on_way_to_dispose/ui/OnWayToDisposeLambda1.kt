package uz.uzum.tezkor.courier.orders.dispose.on_way_to_dispose.ui

import androidx.compose.runtime.Composable
import time.MinutesWithSeconds
import uz.uzum.tezkor.courier.orders.dispose.on_way_to_dispose.domain.OnWayToDisposeTimer

@Composable
fun OnWayToDisposeInTime() {
    OnWayToDisposeContent(
        orderId = "15456-45486",
        disposeStepName = "Название пункта сдачи",
        addressText = "Массив Бешкурган, 2 квартал",
        timer = OnWayToDisposeTimer(
            disposeWaitTime = MinutesWithSeconds(6, 0),
            disposalTimeIsUp = false,
        ),
        onBackward = {},
        onOutsideTooltipClick = {},
        tooltipInfoClicked = {}
    )
}
