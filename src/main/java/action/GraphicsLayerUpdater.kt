/*
 * Sets a graphics layer's alpha from a Float state, as a block handed a GraphicsLayerScope.
 */
package action

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class GraphicsLayerUpdater(private val valueState: State<Float>, private val index: Int) :
    (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsScope: GraphicsLayerScope) {
        // Both branches do the same thing, so every index sets alpha directly from the state
        // value.
        when (index) {
            0 -> {
                graphicsScope.alpha = valueState.value.toFloat()
            }
            else -> {
                graphicsScope.alpha = valueState.value.toFloat()
            }
        }
    }
}
