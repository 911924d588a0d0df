/*
 * Draws an empty vertical gap whose height is heightPx converted to dp plus 8 dp.
 */
package app.chat3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import util.pxToDp

class ItemSpacerContent(private val heightPx: Int) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // For example, a heightPx of 0 gives an 8 dp spacer, and any larger value adds its dp
        // equivalent to that.
        Spacer(modifier = Modifier.height(heightPx.pxToDp() + 8.dp))
    }

}
