package app.gps.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.generated.resources.composedString
import org.jetbrains.compose.resources.StringResource

// The app's string resources read as text, under the names this package's callers use.
fun StringResource.d(composer: Composer): String = composedString(this, composer)

@Composable
fun StringResource.text(): String = org.jetbrains.compose.resources.stringResource(this)
