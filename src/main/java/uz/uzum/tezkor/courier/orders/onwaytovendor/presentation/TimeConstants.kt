/*
 * Holds a private one-minute value in seconds, which is 60.
 */
package uz.uzum.tezkor.courier.orders.onwaytovendor.presentation

import java.util.concurrent.TimeUnit

class TimeConstants {
    companion object {
        private val ONE_MINUTE_SECONDS = TimeUnit.MINUTES.toSeconds(1)
    }
}
