/*
 * Turns changes in the repository's logged-in flag into analytics and RUM events.
 * `executeAuthEventsLogging` pairs each emitted value with the one before it and drops pairs with
 * a missing side. It reports a log-out on true to false and a log-in on false to true.
 */
package uz.uzum.tezkor.courier.auth.domain

import auth.AuthRepository
import com.datadog.android.rum.RumActionType
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.scan
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import rum.RumEventTracker

class AuthEventsLoggingUsecase(
    private val authRepository: AuthRepository,
    private val analyticsReporter: AnalyticsEventSink
) {
    /**
     * Each event is sent to both sinks under the same name with no parameters.
     */
    private fun reportLogIn() {
        analyticsReporter.reportNonScreenEvent("user_log_in", emptyList())
        RumEventTracker.get().addAction(RumActionType.CUSTOM, "user_log_in", emptyMap())
    }

    private fun reportLogOut() {
        analyticsReporter.reportNonScreenEvent("user_log_out", emptyList())
        RumEventTracker.get().addAction(RumActionType.CUSTOM, "user_log_out", emptyMap())
    }

    suspend fun executeAuthEventsLogging() {
        // Emissions false then true give scan states (null,null), (null,false), (false,true); only
        // the last passes `mapNotNull` and reports a log-in, so the first value never fires an
        // event.
        authRepository.observeIsLoggedIn()
            .scan(Pair<Boolean?, Boolean?>(null, null)) { acc, newValue -> acc.second to newValue }
            .mapNotNull { (oldValue, newValue) ->
                if (oldValue != null && newValue != null) oldValue to newValue else null
            }
            .collect { (oldValue, newValue) ->
                when {
                    // Foydalanuvchi logged out
                    oldValue && !newValue -> reportLogOut()
                    // Foydalanuvchi logged in
                    !oldValue && newValue -> reportLogIn()
                    // Boshqa holatlar: rivoyat yo'q
                    else -> {}
                }
            }
    }
}
