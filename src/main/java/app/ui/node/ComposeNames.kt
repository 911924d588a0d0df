@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.ui.node


/** androidx.compose.ui.node.ComposeUiNode.Companion */
typealias UiNodeOps = app.node.NodeOps
