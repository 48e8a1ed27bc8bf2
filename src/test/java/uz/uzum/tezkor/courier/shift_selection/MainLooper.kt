package uz.uzum.tezkor.courier.shift_selection

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, where view models' coroutines resume, until [done] holds (at most 10 s). */
fun awaitOnMainLooper(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
