/*
 * Holds a single CacheStore that is created with the holder and never replaced.
 */
package cache

import store.CacheStore

class CacheHolder {
    val cacheStore: CacheStore = CacheStore()
}
