package app.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * [content] faded in over [durationMillis] after [delayMillis] while [visible] (a list's rows, each
 * later than the one before), and out after [exitDelayMillis] when not; compiled form.
 */
fun AnimatedMediaCount(
    modifier: Modifier?, visible: Boolean, delayMillis: Int, exitDelayMillis: Int, durationMillis: Int, label: String?,
    content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int,
) = B0.composeWith(composer) {
    AnimatedVisibility(
        visible,
        modifier ?: Modifier,
        enter = fadeIn(tween(durationMillis, delayMillis)),
        exit = fadeOut(tween(durationMillis, exitDelayMillis)),
        label = label ?: "AnimatedVisibility",
    ) { content(androidx.compose.runtime.currentComposer, 0) }
}
