@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package xmlelement

/** Compose resources' XML element over an org.w3c.dom.Element, under the name the callers use. */
typealias ElementNode = org.jetbrains.compose.resources.vector.xmldom.ElementImpl
