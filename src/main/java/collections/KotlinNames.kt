package collections

/** kotlin.collections.CollectionsKt, as the callers name it. */
object ListUtils {
    /** listOf(vararg elements), the elements given as an array. */
    @JvmStatic
    fun <T> listOf(elements: Array<out T>): List<T> = kotlin.collections.listOf(*elements)

    /** List.first(). */
    @JvmStatic
    fun <T> first(list: List<T>): T = list.first()

    /** List.last(). */
    @JvmStatic
    fun <T> last(list: List<T>): T = list.last()
}
