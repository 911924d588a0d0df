package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.helpers.shimmer
import app.ui.theme.AppShapes

/** A list's loading row: a shimmering block the width of the list. */
@Composable
fun PlaceholderItem() {
    Box(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).height(72.dp)
            .clip(AppShapes.medium).background(MaterialTheme.colorScheme.surfaceVariant).shimmer()
    )
}
