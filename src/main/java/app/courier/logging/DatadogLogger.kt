/*
 * Adapts the shared Logger interface onto a Datadog logger and reports everything at error level.
 */
package app.courier.logging

class DatadogLogger(
    private val datadogLogger: com.datadog.android.log.Logger
): Logger {
    override fun log(message: String, throwable: Throwable) {
        datadogLogger.e(message, throwable)
    }

    override fun logThrowable(throwable: Throwable) {
        // Uses an empty message because only the throwable is given.
        datadogLogger.e("", throwable)
    }
}
