package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** The text of [resource], empty for the first [delayMillis] ms the caller shows. */
@Composable
fun delayedText(resource: StringResource, delayMillis: Long): String {
    val text = stringResource(resource)
    var shown by remember { mutableStateOf("") }
    LaunchedEffect(text) {
        delay(delayMillis)
        shown = text
    }
    return shown
}
