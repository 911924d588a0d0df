package app.chat2

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.StringResource

// The app's string resources read as text, under the names this package's callers use.
@Composable
fun StringResource.localized(): String = org.jetbrains.compose.resources.stringResource(this)
