package app.tree

/** A node of a tree: a group of nodes or anything else. */
open class Node

/** A node holding other nodes, in order. */
open class NodeGroup(val children: List<Node>) : Node()
