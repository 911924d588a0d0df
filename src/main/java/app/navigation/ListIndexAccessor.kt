/*
 * Looks up items[value], discards it, and always returns null.
 */
package app.navigation

class ListIndexAccessor(
  val items: List<*>,
  val kind: Int,
) : (Int) -> Any? {
  override fun invoke(value: Int): Any? {
    items.get(value)
    return null
  }
}
