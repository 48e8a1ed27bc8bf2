/*
 * Holds the minimum gap between flexible update offers, in milliseconds.
 */
package uz.uzum.tezkor.courier.in_app_update.domain

import java.util.concurrent.TimeUnit

object DialogReminderInterval {
    val reminderIntervalMillis: Long = TimeUnit.MINUTES.toMillis(30)
}
