package log

import android.util.Log

/** Writes the app's caught errors to the device log. */
object Logger {
    fun error(cause: Throwable) {
        Log.e("Courier", cause.message, cause)
    }
}
