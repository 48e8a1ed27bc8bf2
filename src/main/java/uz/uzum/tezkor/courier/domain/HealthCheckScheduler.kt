/*
 * Records a periodic custom RUM action for as long as the caller stays suspended in
 * startHealthChecks.
 */
package uz.uzum.tezkor.courier.domain

import com.datadog.android.rum.RumActionType
import rum.RumEventTracker
import uz.uzum.tezkor.common.flow.intervalFlow
import uz.uzum.tezkor.courier.di.application.CourierScope

@CourierScope
class HealthCheckScheduler {
    // Reports a custom "health_check" action once a minute
    suspend fun startHealthChecks() {
        // Both the initial delay and the period are 60000 ms, so nothing is sent during the first
        // minute after start.
        intervalFlow(
            initialDelay = 60000,
            periodMillis = 60000
        ).collect {
            RumEventTracker.get().addAction(
                type = RumActionType.CUSTOM,
                name = "health_check",
                attributes = emptyMap()
            )
        }
    }
}
