package app.selection

import androidx.compose.runtime.Composer
import app.generated.resources.composedString
import org.jetbrains.compose.resources.StringResource

// The app's string resources read as text, under the names this package's callers use.
fun StringResource.resolve(composer: Composer): String = composedString(this, composer)

@androidx.compose.runtime.Composable
fun StringResource.resolve(): String = org.jetbrains.compose.resources.stringResource(this)
