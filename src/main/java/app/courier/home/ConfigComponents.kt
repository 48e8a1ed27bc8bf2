/*
 * Both members are nullable, so consumers must handle a missing timestamp source or store.
 */
package app.courier.home

/**
 * Dependencies for RemoteConfigFeature.
 */
public interface ConfigComponents {
  public val timestampSource: ConfigTimestamp?

  public val store: ConfigStore?
}
