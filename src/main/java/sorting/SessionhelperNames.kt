@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package sorting

typealias DepthSortedSet = androidx.compose.ui.node.DepthSortedSet

/** The set of nodes a DepthSortedSet keeps; its isEmpty/contains answer for that set. */
val DepthSortedSet.nodes: DepthSortedSet
    get() = this
