/*
 * Fills a FlowRow with 19 progress indicators: the counter starts at 0 and the loop stops once it
 * reaches 19.
 */
package app.ui.flowrow

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import app.ui.util.UiUtils

internal object FlowRowContent {
    @Composable
    operator fun FlowRowScope.invoke() {
        // Fixed number of placeholder entries.
        var index = 0
        while (index != 19) {
            UiUtils.showProgressIndicator(this)
            index++
        }
    }
}
