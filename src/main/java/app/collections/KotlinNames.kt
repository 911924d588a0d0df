@file:Suppress("UNCHECKED_CAST")

package app.collections

/** kotlin.collections.CollectionsKt.toMutableList of a collection. */
typealias ListUtils = kb.ListUtils
