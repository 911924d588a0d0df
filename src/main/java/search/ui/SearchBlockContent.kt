/*
 * Holds three fixed composable slots built from the shared empty card. The first frames the card
 * with 4 dp spacers above and below. The second shows a localized heading. The third stacks the
 * card over a comfortable-padding gap.
 */
package search.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.Strings
import app.ui.theme.VerticalPadding as Vertical
import app.ui.screen.UiHelpers

internal object SearchBlockContent {
    @JvmField
    val SpacedDivider: @Composable () -> Unit = {
        Spacer(Modifier.height(4.dp))
        UiHelpers.showEmptyCard(null)
        Spacer(Modifier.height(4.dp))
    }

    /**
     * Renders only the localized heading text.
     */
    @JvmField
    val ProgressIndicator: @Composable () -> Unit = {
        Text(Strings.heading.localized())
    }

    @JvmField
    val ResultsLayout: @Composable () -> Unit = {
        Column(Modifier) {
            UiHelpers.showEmptyCard(null)
            Spacer(Modifier.height(Vertical.comfortablePadding))
        }
    }
}
