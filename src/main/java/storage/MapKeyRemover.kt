/*
 * Wraps a copy of the map without key in a new Success, leaving the source map unchanged.
 */
package storage

import app.geo.Outcome.Success

object MapKeyRemover {

   fun <V> removeKey(
      key: String,
      source: Success<Map<String, V>>,
   ): Success<Map<String, V>> {
      val newMap = source.data.toMutableMap()
      newMap.remove(key)
      return Success(newMap)
   }
}
