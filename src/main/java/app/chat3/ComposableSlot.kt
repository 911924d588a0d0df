package app.chat3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity

// List item that shows an action button forwarding its click to the screen.
internal fun actionButtonItem(onAction: (ViewAction) -> Unit): @Composable LazyItemScope.() -> Unit = {
    val onClick = remember(onAction) { { onAction(LoadMoreMessages) } }
    ActionButton(null, onClick)
}

// Bottom sheet body, followed by a spacer as tall as the navigation bar.
internal fun bottomSheetContent(onAction: (ViewAction) -> Unit): @Composable ColumnScope.() -> Unit = {
    SheetContainer {
        // The spacer below converts the navigation bar's bottom inset from pixels to dp with the
        // current density, so the sheet actions sit above that bar.
        SheetActions(onAction)
    }
    Spacer(
        Modifier.height(
            with(LocalDensity.current) { WindowInsets.navigationBars.getBottom(this).toDp() }
        )
    )
}

/** The chat list's trailing slot (kind 0): the load-more button. */
internal class ComposableSlot(private val kind: Int, private val onAction: (ViewAction) -> Unit) {
    @Composable
    fun invoke() {
        val onClick = remember(onAction) { { onAction(LoadMoreMessages) } }
        ActionButton(null, onClick)
    }
}
