package app.ui.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.helpers.shimmer
import app.ui.theme.AppShapes
import app.ui.theme.Sizes
import app.ui.theme.VerticalSpacing

/**
 * Modifier for a loading placeholder of the given width.
 */
@Composable
fun placeholderModifier(width: Dp): Modifier =
    Modifier.width(width).clip(AppShapes.rounded).shimmer()

@Composable
fun RowScope.showProgressIndicator() {
    Column(Modifier) {
        Text("", placeholderModifier(Sizes.titlePlaceholder()))
        Spacer(Modifier.height(VerticalSpacing.small()))
    }
    Spacer(Modifier.width(8.dp))
}
