package app.immutable

import kotlinx.collections.immutable.ImmutableCollection
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet

// Read-only map view whose queries are answered by the backing map.
class ReadOnlyMap<K, V>(map: Map<K, V>) : ImmutableMap<K, V> {

    /**
     * Every query other than keys, values and entries (copied at construction), plus equality,
     * hash and string form, delegates to this map, so results always follow its current contents.
     */
    private lateinit var backingMap: Map<K, V>


    private lateinit var keysView: ImmutableSet<K>
    override val keys: ImmutableSet<K>
        get() = keysView

    private lateinit var valuesView: ImmutableCollection<V>
    override val values: ImmutableCollection<V>
        get() = valuesView

    private lateinit var entriesView: ImmutableSet<Map.Entry<K, V>>
    override val entries: ImmutableSet<Map.Entry<K, V>>
        get() = entriesView

    init {
        backingMap = map
        keysView = map.keys.toImmutableSet()
        valuesView = map.values.toImmutableList()
        entriesView = map.entries.toImmutableSet()
    }

    override fun containsKey(key: K): Boolean = backingMap.containsKey(key)

    override fun containsValue(value: V): Boolean = backingMap.containsValue(value)

    /**
     * Equality is decided by backingMap, so this equals any Map holding the same entries.
     */
    override fun equals(other: Any?): Boolean = backingMap.equals(other)

    override fun get(key: K): V? = backingMap.get(key)

    override val size: Int
        get() = backingMap.size

    override fun hashCode(): Int = backingMap.hashCode()

    override fun isEmpty(): Boolean = backingMap.isEmpty()

    override fun toString(): String = backingMap.toString()

}
