@file:Suppress("UNCHECKED_CAST")

package app.collections

/** kotlin.collections.CollectionsKt.toMutableList of a collection. */
object ListUtils {
    @JvmStatic
    fun <T> toMutableList(collection: Collection<T>): ArrayList<T> = collection.toMutableList() as ArrayList<T>
}
