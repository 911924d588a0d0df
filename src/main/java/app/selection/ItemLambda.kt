/*
 * Provides a lazy-list item that is only vertical space, with its height taken from the theme's
 * compact padding.
 */
package app.selection

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.Horizontal

internal val paddingItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(Horizontal.compactPadding()))
}
