/*
 * Holds three reusable composable lambdas: an empty card with 4.dp spacers above and below it, an
 * empty card followed by the theme's tight vertical padding, and the search error text.
 */
package app.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.VerticalPadding as Vertical
import cards.showEmptyCard
import resources.Errors

object ComposeBlock {
    /**
     * Adds 8.dp of height in total, split evenly around the card.
     */
    val spacerBlock: @Composable () -> Unit = {
        Spacer(modifier = Modifier.height(4.dp))
        showEmptyCard(null)
        Spacer(modifier = Modifier.height(4.dp))
    }

    val columnBlock: @Composable () -> Unit = {
        Column {
            showEmptyCard(null)
            Spacer(modifier = Modifier.height(Vertical.tightPadding()))
        }
    }

    val textBlock: @Composable () -> Unit = {
        Text(Errors.searchError.asString())
    }
}
