package app.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.generated.resources.composedString
import org.jetbrains.compose.resources.StringResource

// The app's string resources read as text, under the names this package's callers use.
fun StringResource.resolve(): String = kotlinx.coroutines.runBlocking { org.jetbrains.compose.resources.getString(this@resolve) }

fun StringResource.resolve(composer: Composer): String = composedString(this, composer)
