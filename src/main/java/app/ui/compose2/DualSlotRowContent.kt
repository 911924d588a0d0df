/*
 * Shows a horizontal lazy row of primarySlot items and, once the first and last items have
 * reported their positions, overlays one secondarySlot item inside the same Box. start is passed
 * to LazyRowItemsBuilder as the item count, together with two trackers that the edge items write
 * from their layout callbacks. When neither tracker holds -1f, the overlay branch composes and
 * builds derived states from CropperFactory and SecondarySlotOffset. As a result, the overlay can
 * only appear after at least one layout pass.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.shared.CropperFactory
import app.ui.item.ItemStyle
import app.ui.render.StyledItem
import app.ui.screen.ActivePage

class DualSlotRowContent(
    val primarySlot: ItemStyle,
    val secondarySlot: ItemStyle
) : ActivePage() {

    @Composable
    override fun Content(
        globalOffsetProvider: () -> Any?,
        modifier: Modifier,
        start: Int,
        alignFraction: Float,
        itemContent: (Int) -> Unit
    ) {
        // -1f means the item has not reported its position yet
        val _trackFirst = remember(start, primarySlot) { mutableStateOf(-1f) }
        // Both trackers are reset to -1f whenever start or primarySlot changes, which hides the
        // overlay until the items report again.
        val _trackLast = remember(start, primarySlot) { mutableStateOf(-1f) }
        val baseModifier: Modifier = Modifier
        val itemsBuilder = remember(start, _trackFirst, _trackLast, this, itemContent) {
            LazyRowItemsBuilder(start, _trackFirst, _trackLast, this, itemContent)
        }
        Box(modifier) {
            // alignFraction is used as dp for horizontal and vertical padding and for the gap
            // between items.
            LazyRow(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(alignFraction.dp, alignFraction.dp),
                horizontalArrangement = Arrangement.spacedBy(alignFraction.dp, Alignment.CenterHorizontally),
                content = itemsBuilder
            )

            // With start 0 there are no items. With start 1, index 0 only sets the first tracker.
            // In either case this branch is not entered.
            if (_trackFirst.value != -1f && _trackLast.value != -1f) {
                // It is remembered without keys, so it lives until this branch leaves composition.
                val factory = remember { derivedStateOf(CropperFactory(this@DualSlotRowContent, 20)) }
                val density = LocalDensity.current.density
                // Density, start and the trackers are captured when this is created. Only a new
                // globalOffsetProvider or a density change rebuilds it.
                val offsetState = remember(globalOffsetProvider, density) {
                    derivedStateOf(
                        SecondarySlotOffset(
                            this@DualSlotRowContent,
                            start,
                            globalOffsetProvider,
                            density,
                            _trackFirst,
                            _trackLast,
                            factory
                        )
                    )
                }
                val secondaryModifier = baseModifier.offset(offsetState.value, factory.value)
                StyledItem(secondarySlot, secondaryModifier)
            }
        }
    }
}
