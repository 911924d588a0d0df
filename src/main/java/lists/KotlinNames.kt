package lists

/** kotlin.collections.CollectionsKt.listOf, as the callers name it. */
object Lists {
    /** listOf(vararg elements), the elements given as an array. */
    @JvmStatic
    fun <T> of(elements: Array<out T>): List<T> = listOf(*elements)
}
