package app.camera.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import app.tree.Node

/** A tree node carrying one value. */
class LeafNode(val value: Any?) : Node()

/** A node that is neither a group nor a leaf, as collectLeafItems lists it. */
data class WrappedNode(val node: Node)

/** Draws a light primary tint over the element while [enabled]. */
@Composable
fun Modifier.selectionHighlight(enabled: Boolean): Modifier {
    val tint = MaterialTheme.colorScheme.primary.copy(alpha = 0.12f)
    return if (enabled) drawWithContent { drawContent(); drawRect(tint) } else this
}
