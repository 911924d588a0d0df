package app.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.generated.resources.imageDrawable
import org.jetbrains.compose.resources.painterResource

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

    companion object {
        /** A list with nothing in it: the empty-list picture, centred. */
        @JvmStatic
        @Composable
        fun emptyState(modifier: Modifier) {
            Box(modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                Image(painterResource(imageDrawable("empty_list")), contentDescription = null)
            }
        }

        /** A list still loading: a progress indicator, centred. */
        @JvmStatic
        @Composable
        fun loadingState(modifier: Modifier) {
            Box(modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}
