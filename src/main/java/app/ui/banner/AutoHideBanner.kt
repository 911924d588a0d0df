package app.ui.banner

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

/** Shows [content] [delayMillis] after [visible] turns true, and hides it again [durationMillis] later. */
@Composable
fun AutoHideBanner(modifier: Modifier, visible: Boolean, delayMillis: Int, durationMillis: Int, content: @Composable () -> Unit) {
    var shown by remember { mutableStateOf(false) }
    LaunchedEffect(visible) {
        shown = false
        if (visible) {
            delay(delayMillis.toLong())
            shown = true
            delay(durationMillis.toLong())
            shown = false
        }
    }
    AnimatedVisibility(shown, modifier) { content() }
}
