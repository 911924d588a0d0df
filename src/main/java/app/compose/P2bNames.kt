package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.generated.resources.composedString
import org.jetbrains.compose.resources.StringResource

import org.koin.core.Koin
import org.koin.core.registry.ScopeRegistry

/** The started Koin's scope registry, under the name the screens read it by. */
val Koin.container: ScopeRegistry
    get() = scopeRegistry

// The app's string resources read as text, under the names this package's callers use.
@Composable
fun StringResource.asString(): String = org.jetbrains.compose.resources.stringResource(this)

fun StringResource.resolve(composer: Composer): String = composedString(this, composer)
