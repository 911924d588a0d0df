/*
 * Defines reusable composable content slots as top-level lambda values, so each is created once
 * and can be handed to any parameter taking a () -> Unit composable. They cover a header icon, the
 * resolved title text and two divider layouts. The column variant follows its divider with the
 * theme's regular padding, while the spaced variant puts a fixed 4 dp gap on both sides of its
 * divider.
 */
package app.selection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.header.HeaderIcon
import app.images.headerImage
import app.resources.imageResource
import app.strings.AppText
import app.ui.ListDivider
import app.ui.theme.Horizontal

internal val headerIconContent: @Composable () -> Unit = {
    HeaderIcon(imageResource(headerImage))
}

internal val titleTextContent: @Composable () -> Unit = {
    Text(AppText.title.resolve())
}

internal val dividerColumnContent: @Composable () -> Unit = {
    Column {
        ListDivider(null)
        Spacer(Modifier.height(Horizontal.regularPadding()))
    }
}

internal val spacedDividerContent: @Composable () -> Unit = {
    Spacer(Modifier.height(4.dp))
    ListDivider(null)
    Spacer(Modifier.height(4.dp))
}
