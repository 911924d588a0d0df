/*
 * Shows a full-size horizontal lazy row inside a Box, without the overlaid second slot that
 * DualSlotRowContent adds. Declaring the items is left entirely to an AdCacheLoop built from
 * start, globalOffsetProvider, this page and itemContent, which is passed as the row's content.
 */
package app.ui.compose2

import ads.AdCacheLoop
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.item.ItemStyle
import app.ui.screen.ActivePage

class OffsetFillContent(val slot: ItemStyle) : ActivePage() {
    val spacing = 3f

    @Composable
    override fun Content(
        globalOffsetProvider: () -> Any?,
        modifier: Modifier,
        start: Int,
        alignFraction: Float,
        itemContent: (Int) -> Unit
    ) {
        // A change to any of these four keys replaces the content object, so LazyRow receives a
        // new content lambda.
        val adapter = remember(start, globalOffsetProvider, this, itemContent) {
            AdCacheLoop(start, globalOffsetProvider, this, itemContent)
        }
        Box(modifier) {
            LazyRow(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(alignFraction.dp, alignFraction.dp),
                horizontalArrangement = Arrangement.spacedBy(alignFraction.dp, Alignment.CenterHorizontally),
                content = adapter
            )
        }
    }
}
