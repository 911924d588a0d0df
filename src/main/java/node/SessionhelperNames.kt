@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package node

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.requireCoordinator

typealias LayoutNode = androidx.compose.ui.node.LayoutNode
typealias LayoutState = androidx.compose.ui.node.LayoutNode.LayoutState
typealias NodeSet = androidx.compose.ui.node.DepthSortedSet
typealias GlobalPositionAwareNode = androidx.compose.ui.node.GlobalPositionAwareModifierNode

fun LayoutNode.isLayoutPending(): Boolean = layoutPending

fun LayoutNode.isMeasurePending(): Boolean = measurePending

fun LayoutNode.isPlaced(): Boolean = isPlaced

fun LayoutNode.childrenVector(): MutableVector<LayoutNode> = _children

var LayoutNode.needsOnPositionedDispatch: Boolean
    get() = needsOnGloballyPositionedDispatch
    set(value) {
        needsOnGloballyPositionedDispatch = value
    }

/** compose ui's DelegatableNode helpers (DelegatableNodeKt). */
object DelegatableNodes {
    @JvmStatic
    fun requireCoordinator(node: DelegatableNode, kind: Int): NodeCoordinator = node.requireCoordinator(NodeKind<Any>(kind))

    /** The last node of [stack], removed from it; null when there is none. */
    @JvmStatic
    fun pop(stack: MutableVector<Modifier.Node?>?): Modifier.Node? =
        if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1)
}
