package uz.uzum.tezkor.common.extensions

import java.util.concurrent.TimeUnit

/**
 * converts seconds into a timestamp
 */
fun Long.secondsFromNow(): Long {
    // Epoch millis; e.g. 60L gives now plus 60000 ms.
    return System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(this)
}
