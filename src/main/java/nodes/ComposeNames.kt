@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package nodes


/** androidx.compose.ui.node.ComposeUiNode.Companion */
typealias NodeCallbacks = app.node.NodeOps
