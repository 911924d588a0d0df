package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A row of items that a screen lays out in one of several ways (app.ui.compose2's
 * OffsetFillContent and DualSlotRowContent): [Content] draws [start] items through [itemContent],
 * [alignFraction] dp apart, inside [modifier]; [globalOffsetProvider] is the offset source the
 * layout reads.
 */
abstract class ActivePage {
    @Composable
    abstract fun Content(
        globalOffsetProvider: () -> Any?,
        modifier: Modifier,
        start: Int,
        alignFraction: Float,
        itemContent: (Int) -> Unit
    )
}
