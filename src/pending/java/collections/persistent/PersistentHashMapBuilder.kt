/*
 * Mutable builder over a persistent hash trie. Edits replace the root through mutable trie calls,
 * and build freezes the result into a PersistentHashMap. Those calls receive the builder itself,
 * through which they report the replaced value and size changes.
 */
package collections.persistent

import collections.PersistentMap
import collections.internal.DeltaCounter
import collections.internal.MutabilityOwnership
import collections.views.ValuesView

internal class PersistentHashMapBuilder(
    var snapshot: PersistentHashMap,
) : java.util.AbstractMap<Any?, Any?>(), PersistentMap.Builder<Any?, Any?> {
    override var size: Int = snapshot.size
        private set
    var root: TrieNode = snapshot.node
    var modCount = 0
    var mutations = MutabilityOwnership()
    var replacedValue: Any? = null

    override fun build(): PersistentHashMap {
        val editsDelta = root
        val editsCount = snapshot.node
        // An unchanged root means no edits since the last build, so the same snapshot is returned.
        return if (editsDelta === editsCount) {
            snapshot
        } else {
            // A fresh ownership token stops later edits from mutating nodes now shared with the
            // built map.
            mutations = MutabilityOwnership()
            PersistentHashMap(root, size).also { snapshot = it }
        }
    }

    fun updateSize(value: Int) {
        size = value
        modCount++
    }

    override fun clear() {
        root = TrieNode.EMPTY
        updateSize(0)
    }

    override fun containsKey(key: Any?) = root.containsKey(key.hashCode(), key, 0)

    override fun get(key: Any?): Any? = root.get(key.hashCode(), key, 0)

    override fun put(key: Any?, value: Any?): Any? {
        replacedValue = null
        root = root.mutablePut(key.hashCode(), key, value, 0, this)
        return replacedValue
    }

    override fun putAll(from: Map<out Any?, Any?>) {
        val editsDelta = when (from) {
            is PersistentHashMap -> from
            is PersistentHashMapBuilder -> from.build()
            else -> null
        }
        if (editsDelta != null) {
            val counter = DeltaCounter()
            counter.count = 0
            val str = size
            val version = root
            val string = editsDelta.node
            root = version.mutablePutAll(string, 0, counter, this)
            // The counter holds keys present in both maps. For example, 5 entries plus 3 incoming
            // with 1 overlap gives 5 + 3 - 1 = 7.
            val newSize = editsDelta.size + str - counter.count
            if (str != newSize) {
                updateSize(newSize)
            }
        } else {
            super.putAll(from)
        }
    }

    override fun remove(key: Any?, value: Any?): Boolean {
        val str = size
        val size = root.mutableRemove(key.hashCode(), key, value, 0, this)
        // A null result means the trie became empty.
        root = size ?: TrieNode.EMPTY
        // Success is judged by whether the removal changed the size.
        return str != this.size
    }

    override fun remove(key: Any?): Any? {
        replacedValue = null
        val size = root.mutableRemove(key.hashCode(), key, 0, this)
        root = size ?: TrieNode.EMPTY
        return replacedValue
    }

    override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>>
        get() = PersistentMapView(0, this)
    override val keys: MutableSet<Any?>
        get() = PersistentMapView(1, this)
    override val values: MutableCollection<Any?>
        get() = ValuesView(1, this)
}
