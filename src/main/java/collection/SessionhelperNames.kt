@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package collection

typealias MutableVector<T> = androidx.compose.runtime.collection.MutableVector<T>

/** MutableVector(content, size) over an empty [content] array, as the inlined `MutableVector<T>(capacity)` builds it. */
fun <T> MutableVector(content: Array<T?>): MutableVector<T> = androidx.compose.runtime.collection.MutableVector(content, 0)
