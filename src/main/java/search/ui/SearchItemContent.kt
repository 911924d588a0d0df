/*
 * Lazy-list item content that draws only a vertical gap, its height taken from the theme's regular
 * padding, read with the current composer and converted to dp.
 */
package search.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.appearance.Vertical
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp

internal val SearchItemContent: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(Vertical.INSTANCE.getRegularPadding(currentComposer).dp))
}
