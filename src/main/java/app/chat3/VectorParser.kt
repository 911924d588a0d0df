/*
 * Acts as a function whose result depends on `kind`. For kind 0 the input is ignored and a negated
 * value from `density.I(40)` is returned. Any other kind treats the input as XML bytes. These are
 * parsed into a DOM, and the root element's size, viewport and mirroring attributes configure an
 * ImageVector.Builder. Child elements are appended through `appendChildren`, and the result is
 * wrapped in a VectorImage.
 */
package app.chat3

import java.io.ByteArrayInputStream

import javax.xml.parsers.DocumentBuilderFactory

import org.xml.sax.InputSource

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Density
import app.parsing.ParserCallback
import app.units.parseDimension
import app.util.VectorImage
import app.xml.XmlElementWrapper
import app.xml.vector.appendChildren
import app.xml.vector.attributeValue

class VectorParser(val density: Density, val kind: Int) : (Any?) -> Any? {

  override operator fun invoke(obj: Any?): Any? {
    return when (kind) {
      0 -> -density.I(40)
      else -> {
          // This throws if `obj` is null or not a ByteArray; a malformed document makes `parse`
          // throw as well, and neither is caught here.
          val xmlBytes = obj as ByteArray
          val documentElement =
            DocumentBuilderFactory.newInstance()
              .apply {
                // With namespace awareness, prefixed attribute names resolve to a namespace URI
                // plus a local name.
                isNamespaceAware = true
                // Reject DTDs and entity expansion where the parser supports it
                runCatching { setFeature("http://apache.org/xml/features/disallow-doctype-decl", true) }
                // Entity references stay as reference nodes instead of being replaced by their
                // text.
                isExpandEntityReferences = false
              }
              .newDocumentBuilder()
              .parse(InputSource(ByteArrayInputStream(xmlBytes)))
              .documentElement
          val element = XmlElementWrapper(documentElement)
          val callback = ParserCallback(17)
          val builder =
            ImageVector.Builder(
              defaultWidth = parseDimension(attributeValue(element, "width"), density),
              defaultHeight = parseDimension(attributeValue(element, "height"), density),
              viewportWidth = attributeValue(element, "viewportWidth")?.toFloat() ?: 0f,
              viewportHeight = attributeValue(element, "viewportHeight")?.toFloat() ?: 0f,
              autoMirror = attributeValue(element, "autoMirrored") == "true",
            )
          // All children must be appended before `build()`, because the built ImageVector is what
          // the VectorImage wraps.
          appendChildren(element, builder, callback)
          VectorImage(builder.build())
        }
    }
  }
}
