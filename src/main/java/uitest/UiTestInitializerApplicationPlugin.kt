package uitest

/**
 * The UI-test plugin's application-wide part. This build is no UI-test build: no test harness
 * hands it settings, so its initializer has nothing to prepare.
 */
abstract class UiTestInitializerApplicationPlugin {
    abstract val uiTestInitializer: UiTestInitializer

    companion object {
        fun createUiTestInitializerApplicationPlugin(
            dependencies: UiTestInitializerApplicationDependencies,
        ): UiTestInitializerApplicationPlugin = object : UiTestInitializerApplicationPlugin() {
            override val uiTestInitializer = object : UiTestInitializer {
                override suspend fun initialize() = Unit
            }
        }
    }
}
