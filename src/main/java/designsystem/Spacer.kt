package designsystem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The design system's spacer with nothing handed: an empty foundation Spacer. */
@Composable
fun Spacer() {
    androidx.compose.foundation.layout.Spacer(Modifier)
}
