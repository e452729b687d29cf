/*
 * Iterates a hash trie depth first, using one node iterator per level in path, and currentIndex
 * marks the level whose data entries are being read. Each node's buffer holds its entries first,
 * two slots each, followed by its child nodes. So advance descends into children once a level's
 * entries run out. When a level is exhausted, it climbs back up and bumps the parent's index.
 */
package collections.persistent

internal abstract class TrieMapBaseIterator(
    root: TrieNode,
    val path: Array<out TrieNodeBaseIterator>,
) : Iterator<Any?> {
    var currentIndex = 0
    var hasMore = true

    init {
        path[0].reset(root.buffer, Integer.bitCount(root.dataMap) * 2, 0)
        currentIndex = 0
        advance()
    }

    fun advance() {
        var i = currentIndex
        if (path[i].index < path[i].dataSize) return
        while (i >= 0) {
            var next = findNextLeaf(i)
            // With no leaf below, step past the current child and try the next one.
            if (next == -1 && path[i].index < path[i].buffer.size && path[i].index++ >= 0) {
                next = findNextLeaf(i)
            }
            if (next != -1) {
                currentIndex = next
                return
            }
            if (i > 0) path[i - 1].index++
            path[i].reset(TrieNode.EMPTY.buffer, 0, 0)
            i--
        }
        hasMore = false
    }

    fun findNextLeaf(i: Int): Int {
        if (path[i].index < path[i].dataSize) return i
        if (path[i].index >= path[i].buffer.size) return -1
        val node = path[i].buffer[path[i].index] as TrieNode
        if (i == 6) {
            // at the deepest level the whole buffer holds entries
            path[i + 1].reset(node.buffer, node.buffer.size, 0)
        } else {
            path[i + 1].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, 0)
        }
        return findNextLeaf(i + 1)
    }

    override fun hasNext() = hasMore

    override fun next(): Any? {
        if (!hasMore) throw NoSuchElementException()
        val value = path[currentIndex].next()
        advance()
        return value
    }
}
