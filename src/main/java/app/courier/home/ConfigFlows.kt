/*
 * Supplies two star-projected flows, changes and failures, given to the remote config through
 * RemoteConfigDependencies.flowSource.
 */
package app.courier.home

import kotlinx.coroutines.flow.Flow

public interface ConfigFlows {
  public val changes: Flow<*>

  public val failures: Flow<*>
}
