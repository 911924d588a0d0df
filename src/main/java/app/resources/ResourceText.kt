package app.resources

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.StringResource

/** A string resource's text, shown a moment after the screen appears (ads.sdk.rememberDelayedText). */
object ResourceText {
    @Composable
    fun load(resource: StringResource, delayMillis: Long): String = ads.sdk.rememberDelayedText(resource, delayMillis)
}
