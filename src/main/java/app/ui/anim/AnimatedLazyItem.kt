package app.ui.anim

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Shows [content] while [visible], fading it in and sliding it up by [offset] px over
 * [durationMillis] after [delayMillis].
 */
@Composable
fun AnimatedLazyItem(
    modifier: Modifier,
    visible: Boolean,
    delayMillis: Int,
    durationMillis: Int,
    offset: Int,
    content: @Composable () -> Unit,
) {
    val shown = remember { MutableTransitionState(false) }
    shown.targetState = visible
    AnimatedVisibility(
        visibleState = shown,
        modifier = modifier,
        enter = fadeIn(tween(durationMillis, delayMillis)) + slideInVertically(tween(durationMillis, delayMillis)) { offset },
        exit = fadeOut(tween(durationMillis)),
    ) {
        content()
    }
}
