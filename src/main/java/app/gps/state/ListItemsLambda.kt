package app.gps.state

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.components.PlaceholderItem

/**
 * Every lazy list item draws the same placeholder, and index is ignored.
 */
object ListItemsLambda {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        PlaceholderItem()
    }
}
