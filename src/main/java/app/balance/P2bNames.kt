package app.balance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.generated.resources.composedString
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

// The app's string resources read as text, under the names this package's callers use.
fun StringResource.d(composer: Composer): String = composedString(this, composer)

suspend fun StringResource.e(): String = getString(this)

@Composable
fun StringResource.resolve(): String = org.jetbrains.compose.resources.stringResource(this)
