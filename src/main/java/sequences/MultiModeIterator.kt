/*
 * Serves both DropSequence and index pairing from one class. Each public constructor fixes the
 * mode, and count means either the number of elements still to skip or the next index.
 */
package sequences

/**
 * Mode 0 skips the first [count] elements of a [DropSequence]; mode 1 pairs each element with its index.
 */
class MultiModeIterator private constructor(private val mode: Int,
                                            private val iterator: Iterator<Any?>,
                                            private var count: Int)
  : Iterator<Any?> {
  constructor (iterator: Iterator<Any?>) : this(1, iterator, 0)
  constructor (sequence: DropSequence) : this(0, sequence.items.iterator(), sequence.count)

  override fun hasNext(): Boolean {
    if (mode == 0) {
      // Skipping is lazy and happens once, since count reaches zero. A source shorter than count
      // ends up empty.
      while (count > 0 && iterator.hasNext()) {
        iterator.next()
        count--
      }
    }
    return iterator.hasNext()
  }

  override fun next(): Any? {
    when {
      mode == 0 -> {
        while (count > 0 && iterator.hasNext()) {
          iterator.next()
          count--
        }
        return iterator.next()
      }
      else -> {
        // Past Int.MAX_VALUE the count wraps to a negative value, which is reported instead of
        // yielding a negative index.
        val index = count++
        if (index < 0) {
          throw ArithmeticException("Index overflow has happened.")
        }
        return IndexedValue(index, iterator.next())
      }
    }
  }

}

/**
 * The elements of [items] after the first [count].
 */
class DropSequence(val items: Sequence<Any?>, val count: Int) : Sequence<Any?> {

  override fun iterator(): Iterator<Any?> = MultiModeIterator(this)
}
