package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * [content], or while [isLoading] a placeholder [height] dp high (scaled by [heightMultiplier],
 * [widthMultiplier] of the width) with the loading indicator.
 */
@Composable
fun LoadingContent(
    isLoading: Boolean,
    height: Int,
    widthMultiplier: Float,
    heightMultiplier: Float,
    content: @Composable () -> Unit,
) {
    if (isLoading) {
        Box(Modifier.fillMaxWidth(widthMultiplier).height((height * heightMultiplier).dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    } else {
        content()
    }
}
