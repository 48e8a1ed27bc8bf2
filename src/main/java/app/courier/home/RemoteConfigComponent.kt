package app.courier.home

import app.remoteconfig.ConfigComponent

/**
 * Component interface for remote config functionality.
 */
public abstract class RemoteConfigComponent {

  public abstract val settings: ConfigSnapshot

  public abstract val fetcher: ConfigFetcher

  /**
   * Factory for creating RemoteConfigComponent instances.
   */
  public companion object Factory {

    /**
     * Creates a new RemoteConfigComponent.
     */
    public fun create(
      remoteConfigApplicationPlugin: RemoteConfigFeature,
      dependencies: RemoteConfigDependencies,
    ): RemoteConfigComponent {
      // Each call builds a new ConfigComponent from the given feature and dependencies.
      return ConfigComponent(remoteConfigApplicationPlugin, dependencies)
    }
  }
}
