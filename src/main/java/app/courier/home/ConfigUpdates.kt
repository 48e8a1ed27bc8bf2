/*
 * Supplies one star-projected updates flow, passed in as RemoteConfigDependencies.configSource.
 */
package app.courier.home

import kotlinx.coroutines.flow.Flow

public interface ConfigUpdates {
  public val updates: Flow<*>
}
