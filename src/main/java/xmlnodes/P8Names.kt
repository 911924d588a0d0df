@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package xmlnodes

import org.jetbrains.compose.resources.vector.xmldom.NodeImpl

/** The org.w3c.dom.Node that a Compose resources node wraps (NodeImpl.n). */
internal val NodeImpl.node: org.w3c.dom.Node
    get() = this.n
