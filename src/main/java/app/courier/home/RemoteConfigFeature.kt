package app.courier.home

import uz.uzum.tezkor.courier.config.domain.RemoteConfigRepositoryImpl

/**
 * Component interface for the RemoteConfig feature.
 * Provides access to config management components.
 */
public abstract class RemoteConfigFeature {
  /**
   * Opt-in is needed because ConfigReader is marked ExperimentalRemoteConfig.
   */
  @OptIn(ExperimentalRemoteConfig::class)
  public abstract val reader: ConfigReader

  public abstract val repository: RemoteConfigRepositoryImpl

  public abstract val configRepository: ConfigStore

  public abstract val refresher: ConfigRefresher

  /**
   * Factory for creating RemoteConfigFeatureComponent instances.
   */
  public companion object Factory {

    /**
     * Creates a new RemoteConfigFeatureComponent.
     */
    public fun create(dependencies: ConfigComponents): RemoteConfigFeature {
      // Each call creates a new RemoteConfigFeatureComponent from the given dependencies.
      return app.remoteconfig.RemoteConfigComponent(dependencies)
    }
  }
}
