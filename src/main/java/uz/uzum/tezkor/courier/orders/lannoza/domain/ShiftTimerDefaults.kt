package uz.uzum.tezkor.courier.orders.lannoza.domain

import java.util.concurrent.TimeUnit

/**
 * One hour, 3,600 seconds, used when the timer threshold is not configured.
 */
val defaultShowTimerAfterSeconds: Long = TimeUnit.HOURS.toSeconds(1)
