package app.listkeys

/** A lazy list's key for the row at an index: [selector] given the index and the row's entry of [entries]. */
class ListKeyLambda(private val kind: Int, private val selector: (Any?, Any?) -> Any?, private val entries: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(index, entries[index])!!
}
