/*
 * Composes one clickable primarySlot cell for a given index. For the first and last index only, it
 * attaches a layout callback that writes the matching tracker shared with DualSlotRowContent.
 */
package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import app.ui.render.StyledItem
import app.ui2.StateSetterLambda

class LazyRowItemLambda(
    val itemCount: Int,
    val trackFirst: MutableState<Float>,
    val trackLast: MutableState<Float>,
    val parentContent: DualSlotRowContent,
    val itemContent: (Int) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        var itemModifier: Modifier = Modifier

        // Only the first and the last item report their positions
        if (index == 0) {
            // It is keyed on the tracker, so recomposition reuses the same callback while the
            // tracker object is unchanged.
            val onFirstPositioned = remember(trackFirst) {
                StateSetterLambda(trackFirst, 4)
            }
            itemModifier = itemModifier.onGloballyPositioned(onFirstPositioned)
        } else if (index == itemCount - 1) {
            val onLastPositioned = remember(trackLast) {
                StateSetterLambda(trackLast, 5)
            }
            itemModifier = itemModifier.onGloballyPositioned(onLastPositioned)
        }

        val onClick = remember(itemContent, index) {
            ItemClickLambda(itemContent, index, 1)
        }
        val clickableModifier = itemModifier.clickable(onClick = onClick)
        StyledItem(parentContent.primarySlot, clickableModifier)
    }
}
