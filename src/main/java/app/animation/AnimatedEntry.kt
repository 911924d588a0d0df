package app.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable

/** Fades [content] in after [delayMillis] over [durationMillis] while [visible], and out when not. */
@Composable
fun AnimatedEntry(visible: Boolean, durationMillis: Int, delayMillis: Int, content: @Composable () -> Unit) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(tween(durationMillis, delayMillis)),
        exit = fadeOut(tween(durationMillis)),
    ) { content() }
}
