@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package node


typealias DelegatingNode = androidx.compose.ui.node.DelegatingNode

/** androidx.compose.ui.node.ComposeUiNode.Companion */
typealias NodeOps = app.node.NodeOps

/** androidx.compose.ui.node.ComposeUiNode.Companion */
typealias NodeSetters = app.node.NodeOps

/** androidx.compose.ui.node.ComposeUiNode.Companion */
typealias UiNodeOps = NodeOps
