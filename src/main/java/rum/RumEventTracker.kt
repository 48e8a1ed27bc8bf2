package rum

/** Holds the app's [RumEventLogger]; until one is set, events are dropped. */
object RumEventTracker {
    @Volatile
    private var logger: RumEventLogger = NoOpRumMonitor()

    fun get(): RumEventLogger = logger

    fun setLogger(logger: RumEventLogger) {
        this.logger = logger
    }
}
