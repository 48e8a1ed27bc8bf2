package uz.uzum.tezkor.courier.keep_app_alive

/**
 * Your Application must implement this interface.
 */
interface KeepAppAliveServiceDependenciesProvider {
    /**
     * Read lazily when the service first needs it, so it must be ready before the service starts.
     */
    val dependencies: AppDependencies
}
