/*
 * Lazily yields each direct child of a DOM element, wrapping Element children as ElementNode and
 * any other node as a plain ChildNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package xmlnodes

import org.w3c.dom.Element
import xmldom.ChildNode
import xmlelement.ElementNode

internal class ChildNodeVisitor(private val root: ElementNode) {

    suspend fun SequenceScope<ChildNode>.visit() {
        for (index in 0 until root.node.childNodes.length) {
            // The child count is read again before each lookup.
            if (index >= root.node.childNodes.length) break
            val childNode = root.node.childNodes.item(index)
            val node = when (childNode) {
                is Element -> ElementNode(childNode)
                else -> ChildNode(childNode!!)
            }

            yield(node)
        }
    }
}
