package uitest

/** Prepares the app for a UI-test run before the rest of the start runs (MainApplication). */
interface UiTestInitializer {
    suspend fun initialize()
}
