@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package xmldom

/** Compose resources' XML node over an org.w3c.dom.Node, under the name the callers use. */
typealias ChildNode = org.jetbrains.compose.resources.vector.xmldom.NodeImpl
