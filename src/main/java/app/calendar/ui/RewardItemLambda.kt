package app.calendar.ui

import androidx.compose.foundation.layout.f
import androidx.compose.runtime.Composable
import app.ui.theme.VerticalPadding as Vertical
import layout.Spacer
import lazy.LazyItemScope
import util.fold.Modifier

object RewardItemLambda {

    /**
     * Requires a LazyItemScope receiver; the item draws a spacer and nothing else.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .f(Vertical.compactPadding())
        )
    }
}
