/*
 * Keeps a binary min-heap of a0_2 nodes in an array, ordered by compareTo, and keeps each node's b
 * equal to its current array slot. That slot is the index removeAt takes. add appends a node and
 * sifts it up. removeAt moves the last node into the hole and sifts it up or down. swap is the
 * only step that rewrites slot numbers after a move.
 */
package app.collections2

import Kb.a0_2
import Kb.b0_2

open class NodeHeap {
    /**
     * Created on the first add with room for four, then grown by doubling.
     */
    private var items: Array<a0_2?>? = null

    @Volatile
    private var size: Int = 0

    fun add(node: a0_2) {
        // Gives the node this heap through d, and removeAt later passes null.
        node.d(this as b0_2)
        val current = items
            ?: arrayOfNulls<a0_2>(4).also { items = it }
        // When full, the array doubles, so size 4 with capacity 4 becomes length 8.
        val array = if (size >= current.size) {
            current.copyOf(size * 2).also { items = it }
        } else {
            current
        }

        array[size] = node
        node.b = size
        siftUp(size++)
    }

    /**
     * Needs at least one prior add, because items is read with !!, and index must be below size.
     */
    fun removeAt(index: Int): a0_2 {
        val array = items!!

        val endIndex = --size
        if (index < endIndex) {
            // Move the last node into the freed slot, then restore the heap order around it.
            swap(index, endIndex)

            val parentIndex = (index - 1) / 2
            if (index > 0 && (array[index]!!).compareTo(array[parentIndex]!!) < 0) {
                swap(index, parentIndex)
                siftUp(parentIndex)
            } else {
                var firstChildIndex = index
                while (true) {
                    // The children of slot i are 2i+1 and 2i+2, so slot 1 has children 3 and 4.
                    val index2 = firstChildIndex * 2
                    val secondChildIndex = index2 + 1
                    if (secondChildIndex >= size) {
                        break
                    }

                    var childToSwapWithIndex = secondChildIndex
                    val thirdChildIndex = index2 + 2
                    if (thirdChildIndex < size && (array[thirdChildIndex]!!).compareTo(array[secondChildIndex]!!) < 0) {
                        childToSwapWithIndex = thirdChildIndex
                    }

                    if ((array[firstChildIndex]!!).compareTo(array[childToSwapWithIndex]!!) <= 0) {
                        break
                    }

                    swap(firstChildIndex, childToSwapWithIndex)
                    firstChildIndex = childToSwapWithIndex
                }
            }
        }
        // After the decrement, size points at the old last slot, which now holds the node being
        // removed.
        val removedNode = array[size]!!
        removedNode.d(null)
        removedNode.b = -1
        array[size] = null
        return removedNode
    }

    private fun siftUp(index: Int) {
        var index = index
        while (index > 0) {
            val array = items!!
            val parentIndex = (index - 1) / 2
            if (array[parentIndex]!!.compareTo(array[index]!!) <= 0) {
                return
            }
            swap(index, parentIndex)
            index = parentIndex
        }
    }

    private fun swap(i: Int, j: Int) {
        val array = items!!
        val tempNode = array[i]
        array[i] = array[j]
        array[j] = tempNode
        array[j]!!.b = j
        array[i]!!.b = i
    }
}
