/*
 * A single suspending fetch, exposed as RemoteConfigComponent.fetcher, so it must be called from a
 * coroutine.
 */
package app.courier.home

public interface ConfigFetcher {
  public suspend fun fetch()
}
