package sequences

/**
 * [items] without their first [count] elements (as Kotlin's Sequence.drop): its iterator is
 * the skipping mode of [MultiModeIterator].
 */
class DropSequence(val items: Sequence<Any?>, val count: Int) : Sequence<Any?> {

  override fun iterator(): Iterator<Any?> = MultiModeIterator(this)
}
