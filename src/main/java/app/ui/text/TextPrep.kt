package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Called before a string resource is looked up: reads the configuration, so the text that follows
 * is looked up again when the app's language (the configuration's locale) changes.
 */
@Composable
fun prepareText() {
    LocalConfiguration.current
}
