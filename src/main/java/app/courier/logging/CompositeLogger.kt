/*
 * Fans every log call out to each wrapped logger in list order; an empty list logs nothing.
 */
package app.courier.logging

class CompositeLogger(
    private val loggers: List<Logger>
): Logger {
    override fun log(message: String, throwable: Throwable) {
        loggers.forEach { it.log(message, throwable) }
    }

    override fun logThrowable(throwable: Throwable) {
        loggers.forEach { it.logThrowable(throwable) }
    }
}
