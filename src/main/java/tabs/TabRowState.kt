package tabs

import androidx.compose.ui.unit.Dp

/** A tab row's tabs: their labels and full widths; a tab grows to its width as the row's progress goes 0 to 1. */
class TabRowState(val items: List<String>, val widths: List<Dp>) {
    fun itemWidth(index: Int, progress: Float): Dp = widths[index] * progress
}
