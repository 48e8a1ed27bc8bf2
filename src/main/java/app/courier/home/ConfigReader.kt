/*
 * Key lookups returning null for absent values; every use needs an opt-in to
 * ExperimentalRemoteConfig.
 */
package app.courier.home

@ExperimentalRemoteConfig
public interface ConfigReader {
  public fun getString(key: String): String?
  public fun getLong(key: String): Long?
}
