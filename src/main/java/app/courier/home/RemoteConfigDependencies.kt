/*
 * Lists the inputs that RemoteConfigComponent.create takes: the network API, the config flows, an
 * Android context and an update source.
 */
package app.courier.home

import android.content.Context
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi

public interface RemoteConfigDependencies {
  public val api: LogisticsCouriersApi

  public val flowSource: ConfigFlows

  public val context: Context

  public val configSource: ConfigUpdates
}
