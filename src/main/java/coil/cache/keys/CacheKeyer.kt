/*
 * Declares a generic contract that turns data plus request options into a string key.
 */
package coil.cache.keys

import coil.request.Options

interface CacheKeyer<T : Any> {
  fun key(data: T, options: Options): String
}
