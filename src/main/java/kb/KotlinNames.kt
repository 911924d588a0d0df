@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNCHECKED_CAST")

package kb

typealias t_2 = kotlin.collections.EmptyList

/** kotlin.collections.CollectionsKt (lists), as the callers name it. */
object m_2 {
    /** listOf(vararg elements). */
    @JvmStatic
    fun <T> W(vararg elements: T): List<T> = listOf(*elements)

    /** List.lastIndex. */
    @JvmStatic
    fun V(list: List<*>): Int = list.lastIndex

    /** throwIndexOverflow(): an index passed Int.MAX_VALUE. */
    @JvmStatic
    fun a0(): Unit = throwIndexOverflow()
}

/** kotlin.collections.CollectionsKt (iterable operations), as the callers name it. */
object l_2 {
    /** firstOrNull(). */
    @JvmStatic
    fun <T> s0(list: List<T>): T? = list.firstOrNull()

    /** toList(). */
    @JvmStatic
    fun <T> G0(iterable: Iterable<T>): List<T> = iterable.toList()

    /** sortedWith(comparator). */
    @JvmStatic
    fun <T> J0(comparator: Comparator<in T>, iterable: Iterable<T>): List<T> = iterable.sortedWith(comparator)

    /** first(). */
    @JvmStatic
    fun <T> q0(list: List<T>): T = list.first()

    /** last(). */
    @JvmStatic
    fun <T> y0(list: List<T>): T = list.last()

    /** drop(1): all but the first element. */
    @JvmStatic
    fun <T> m0(iterable: Iterable<T>): List<T> = iterable.drop(1)

    /** dropLast(1): all but the last element. */
    @JvmStatic
    fun <T> n0(list: List<T>): List<T> = list.dropLast(1)

    /** take(n). */
    @JvmStatic
    fun <T> K0(iterable: Iterable<T>, n: Int): List<T> = iterable.take(n)

    /** toMutableList() of a collection (an ArrayList copy). */
    @JvmStatic
    fun <T> Q0(collection: Collection<T>): ArrayList<T> = collection.toMutableList() as ArrayList<T>
}

/** kotlin.collections.CollectionsKt.collectionSizeOrDefault. */
object n_2 {
    @JvmStatic
    fun b0(iterable: Iterable<*>, default: Int): Int = iterable.collectionSizeOrDefault(default)
}

/** kotlin.collections.CollectionsKt.removeAll(predicate) on a mutable list. */
object r_2 {
    @JvmStatic
    fun <T> h0(list: MutableList<T>, predicate: (T) -> Boolean): Boolean = list.removeAll(predicate)
}

/** kotlin.collections.ArraysKt, as the callers name it. */
object k {
    /** toList(). */
    @JvmStatic
    fun <T> K0(array: Array<out T>): List<T> = array.toList()

    /** contains(element). */
    @JvmStatic
    fun <T> l0(array: Array<out T>, element: T): Boolean = array.contains(element)

    /** firstOrNull(). */
    @JvmStatic
    fun <T> z0(array: Array<out T>): T? = array.firstOrNull()

    /** filterNotNull(). */
    @JvmStatic
    fun <T : Any> y0(array: Array<out T?>): List<T> = array.filterNotNull()
}

/** kotlin.collections.SetsKt, as the callers name it. */
object B_2 {
    /** setOf(vararg elements). */
    @JvmStatic
    fun <T> W(vararg elements: T): Set<T> = setOf(*elements)

    /** Set.plus(elements): a new LinkedHashSet. */
    @JvmStatic
    fun <T> V(set: Set<T>, elements: Iterable<T>): LinkedHashSet<T> = set.plus(elements) as LinkedHashSet<T>
}

/** kotlin.collections.EmptyMap. */
object u_2 {
    @JvmField
    val a: Map<Any?, Any?> = emptyMap()
}

/** kotlin.collections.CollectionsKt.toMutableList of a collection. */
object ListUtils {
    @JvmStatic
    fun <T> toArrayList(collection: Collection<T>): ArrayList<T> = collection.toMutableList() as ArrayList<T>

    @JvmStatic
    fun <T> toMutableList(collection: Collection<T>): ArrayList<T> = collection.toMutableList() as ArrayList<T>
}
