package app.courier.logging

interface Logger {

    fun log(message: String, throwable: Throwable)

    fun logThrowable(throwable: Throwable)

    /**
     * The companion is the factory, so Logger.createLogger(name) is the way to build a logger.
     */
    companion object : LoggerFactory {
        override fun createLogger(name: String): Logger {
            val datadogLogger = com.datadog.android.log.Logger.Builder()
                .h(true)
                .f(true)
                .e(true)
                .d(true)
                .g(name)
                .i("example_service")
                .build()
            // Each created logger writes to logcat (using name as the tag), Datadog and
            // Crashlytics, in that order, and gets its own Datadog logger.
            return CompositeLogger(
                listOf(
                    LogcatLogger(
                        loggerName = name,
                    ),
                    DatadogLogger(
                        datadogLogger = datadogLogger
                    ),
                    CrashlyticsLogger()
                )
            )
        }
    }
}
