/*
 * Declares the app's two-method logging contract and, through its companion, the default factory.
 * That factory builds a logger that fans out to Logcat, Datadog and Crashlytics. Callers use
 * Logger.create(name), or pass Logger.FACTORY where a LoggerFactory is expected.
 */
package app.courier.logging

interface Logger {

    fun log(message: String, throwable: Throwable)

    fun logThrowable(throwable: Throwable)

    companion object : LoggerFactory {
        fun create(name: String): Logger = createLogger(name)

        // Exposes the companion itself so it can be handed around as a LoggerFactory.
        val FACTORY: Companion get() = this

        override fun createLogger(name: String): Logger {
            // Each call builds a new Datadog logger named after the given name, adding network
            // info and the active trace to its logs.
            val datadogLogger = com.datadog.android.log.Logger.Builder()
                .setNetworkInfoEnabled(true)
                .setLogcatLogsEnabled(true)
                .setDatadogLogsEnabled(true)
                .setBundleWithTraceEnabled(true)
                .setLoggerName(name)
                .setServiceName("example_service")
                .build()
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
