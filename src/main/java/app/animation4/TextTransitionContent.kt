package app.animation4

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Content of an AnimatedContent that shows the current target text across the full width.
val TextTransitionContent: @Composable AnimatedContentScope.(String) -> Unit = { targetValue ->
    Text(targetValue, Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.error)
}
