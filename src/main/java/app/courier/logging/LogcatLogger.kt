/*
 * Writes both log kinds to Logcat at error level, using loggerName as the tag; logThrowable passes
 * an empty message.
 */
package app.courier.logging

import android.util.Log

class LogcatLogger(
    private val loggerName: String
) : Logger {

    override fun log(message: String, throwable: Throwable) {
        Log.e(loggerName, message, throwable)
    }

    override fun logThrowable(throwable: Throwable) {
        Log.e(loggerName, "", throwable)
    }
}
