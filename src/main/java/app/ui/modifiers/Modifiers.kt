package app.ui.modifiers

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import app.ui.helpers.shimmer

/** Fades this element in while [visible] and out otherwise. */
@Composable
fun Modifier.animatedReveal(visible: Boolean): Modifier {
    val alpha by animateFloatAsState(if (visible) 1f else 0f, label = "reveal")
    return graphicsLayer { this.alpha = alpha }
}

/** The loading shimmer over this element. */
@Composable
fun Modifier.loadingEffect(): Modifier = shimmer()
