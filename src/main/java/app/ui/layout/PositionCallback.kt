package app.ui.layout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

/** Keeps the laid-out height (px) of the drink picker's bottom controls in [height]. */
class PositionCallback(private val height: MutableState<Float>, private val kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        height.value = coordinates.size.height.toFloat()
    }
}
