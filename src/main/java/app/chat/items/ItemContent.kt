/*
 * Adds a vertical spacer to a lazy list item, with its height in dp taken from
 * Vertical.getCompactPadding. Both variant values give the same spacer.
 */
package app.chat.items

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import app.appearance.Vertical

class ItemContent(private val variant: Int) {

    @Composable
    operator fun LazyItemScope.invoke() {
        when (variant) {
            0 -> { Spacer(modifier = Modifier.height(Vertical.getCompactPadding(currentComposer).dp)) }
            else -> { Spacer(modifier = Modifier.height(Vertical.getCompactPadding(currentComposer).dp)) }
        }
    }

    companion object {
        val VARIANT_A = ItemContent(0)
        val VARIANT_B = ItemContent(1)
    }
}
