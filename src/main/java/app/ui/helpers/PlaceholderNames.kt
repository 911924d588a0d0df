package app.ui.helpers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.util.placeholderModifier

/** A loading placeholder [width] dp wide ([placeholderModifier]). */
@Composable
fun createLazyItem(width: Float): Modifier = placeholderModifier(width.dp)
