package app.ui.common

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Fills the element with a linear gradient through [colors], from its top left to its bottom right. */
fun Modifier.gradientBackground(colors: List<Color>): Modifier = background(Brush.linearGradient(colors))
