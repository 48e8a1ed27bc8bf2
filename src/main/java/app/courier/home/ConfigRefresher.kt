/*
 * A single suspending refresh, exposed as RemoteConfigFeature.refresher, so it must be called from
 * a coroutine.
 */
package app.courier.home

public interface ConfigRefresher {
  public suspend fun refresh()
}
