/*
 * When the start mode is ActiveShift, starts or stops the keep-alive service to follow the shift
 * state. The suspend call returns only when collection ends or its coroutine is cancelled.
 */
package uz.uzum.tezkor.courier.domain

import android.app.Application
import com.datadog.android.rum.RumActionType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import orders.di.FlowSource
import rum.RumEventTracker
import uz.uzum.tezkor.courier.di.activity.ActivityScope
import uz.uzum.tezkor.courier.keep_app_alive.startService
import uz.uzum.tezkor.courier.keep_app_alive.stopService

@ActivityScope
class StartAndStopKeepAppAliveServiceUsecase(
    private val activeShiftRepository: FlowSource,
    private val keepAppAliveConfig: KeepAppAliveStartModeConfig
) {
    suspend fun executeStartingAndStoppingKeepAppAliveService(application: Application) {
        // In Immediate mode, or with any unknown config value, this returns at once and does not
        // touch the service.
        if (keepAppAliveConfig.isActiveShift()) {
            // distinctUntilChanged means the service is started or stopped only when the state
            // changes. collectLatest cancels a handler that has not finished when a newer state
            // arrives.
            activeShiftRepository.observeState().distinctUntilChanged().collectLatest { isShiftActive ->
                if (isShiftActive == true) {
                    RumEventTracker.get().addAction(
                        RumActionType.CUSTOM,
                        "foreground_service_start",
                        emptyMap()
                    )
                    startService(application)
                } else {
                    // This branch runs for both false and null, so an unknown shift state also
                    // stops the service.
                    RumEventTracker.get().addAction(
                        RumActionType.CUSTOM,
                        "foreground_service_stop",
                        emptyMap()
                    )
                    stopService(application)
                }
            }
        }
    }
}
