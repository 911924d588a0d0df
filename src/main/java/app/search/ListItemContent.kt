/*
 * Lazy-list item that only adds vertical space, with its height taken from the appearance theme's
 * compact padding as a dp value.
 */
package app.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.appearance.Vertical
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp

val ListItemContent: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(Vertical.getCompactPadding(currentComposer).dp))
}
