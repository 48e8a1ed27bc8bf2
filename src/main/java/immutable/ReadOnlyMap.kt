/*
 * An ImmutableMap wrapper that sends lookups and size to the wrapped map on every call.
 */
package immutable

import kotlinx.collections.immutable.ImmutableCollection
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet

/**
 * Immutable view over [map] that delegates all reads to it.
 */
public class ReadOnlyMap<K, V> internal constructor(
    private val map: Map<K, V>)
  : ImmutableMap<K, V>, Map<K, V> by map {

  override val size: Int get() = map.size

  /**
   * keys, values and entries are built once at construction, not on each access, unlike size and
   * lookups, which read map live.
   */
  override val keys: ImmutableSet<K> = map.keys.toImmutableSet()

  /**
   * A list rather than a set, so equal values under different keys are all kept.
   */
  override val values: ImmutableCollection<V> = map.values.toImmutableList()

  override val entries: ImmutableSet<Map.Entry<K, V>> = map.entries.toImmutableSet()

  override fun toString() = map.toString()

  /**
   * Equality and hashing come straight from map, so this compares equal to any map that map
   * equals.
   */
  override fun equals(other: Any?) = map == other

  override fun hashCode() = map.hashCode()
}
