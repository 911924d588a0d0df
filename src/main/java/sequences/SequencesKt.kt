/*
 * Converts a sequence to a list, building a mutable list only for two or more elements, and makes
 * iterator-backed sequences single-pass without wrapping an already constrained one twice.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sequences

fun <T> Sequence<T>.toList(): List<T> {
  val iterator = iterator()
  if (!iterator.hasNext()) return emptyList()
  val element = iterator.next()
  if (!iterator.hasNext()) return listOf(element)
  return mutableListOf<T>(element).apply { while (iterator.hasNext()) add(iterator.next()) }
}

fun <T> Sequence<T>.constrainOnce(): Sequence<T> =
  if (this !is ConstrainedOnceSequence<*>) ConstrainedOnceSequence(this) else this

fun Iterator<Any?>.asSequence(): Sequence<Any?> = MultiModeSequence(this, 1).constrainOnce()
