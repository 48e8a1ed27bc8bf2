package uz.uzum.tezkor.courier.orders.lannoza.presentation

import java.util.concurrent.TimeUnit

object LannoZaDefaults {
    /**
     * Threshold for showing the ALERT timer style (5 minutes in seconds).
     */
    private const val TIMER_ALERT_THRESHOLD_MINUTES = 5L
    /**
     * This evaluates to 300 seconds. Timers strictly below it use ALERT.
     */
    val ALERT_THRESHOLD_SECONDS: Long = TimeUnit.MINUTES.toSeconds(TIMER_ALERT_THRESHOLD_MINUTES)
}
