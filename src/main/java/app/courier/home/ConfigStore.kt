/*
 * A typed key store whose getters return nullable values, plus mergeConfig, which takes an
 * AppConfigDto and returns the resulting one. It is exposed as
 * RemoteConfigFeature.configRepository.
 */
package app.courier.home

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppConfigDto

public interface ConfigStore {
  public fun getLong(key: String): Long?
  public fun getString(key: String): String?
  public fun getDouble(key: String): Double?
  public fun getBoolean(key: String): Boolean?

  public fun mergeConfig(appConfig: AppConfigDto): AppConfigDto
}
