/*
 * Supplies a reusable lazy-list item body that renders nothing but vertical blank space.
 */
package app.calendar.ui

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.appearance.Vertical
import layout.Spacer
import lazy.LazyItemScope
import util.fold.Modifier

object RewardItemLambda {

    /**
     * Height comes from Vertical.getCompactPadding, read through the current composer, then
     * converted to dp.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .height(Vertical.getCompactPadding(currentComposer).dp)
        )
    }
}
