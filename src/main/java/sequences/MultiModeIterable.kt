/*
 * Chooses the iterator by mode: 0 reads chunks, 1 walks an element list, 2 a plain array, and any
 * other value pairs an ArrayHolder's array elements with their indices.
 */
package sequences

import elements.ElementList
import holders.ArrayHolder
import iterators.ElementListIterator
import text.ChunkIterator
import text.ChunkSource

/**
 * Iterable over one of several sources, chosen by [mode].
 */
class MultiModeIterable(val source: Any?, val mode: Int) : Iterable<Any?> {

  @Suppress("UNCHECKED_CAST")
  override fun iterator(): Iterator<Any?> {
    return when (mode) {
      0 -> ChunkIterator(source as ChunkSource)
      1 -> ElementListIterator(source as ElementList)
      2 -> (source as Array<Any?>).iterator()
      else -> MultiModeIterator(((source as ArrayHolder).array as Array<Any?>).iterator())
    }
  }
}
