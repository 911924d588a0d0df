/*
 * Lazy-list item content that draws only Header, with no item data.
 */
package app.chat.preview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.screen.Header

object ProfileItemContent {
    @Composable
    fun LazyItemScope.Content() {
        Header()
    }
}
