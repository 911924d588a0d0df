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

// Foundation's compiled calling forms as this package's callers write them.
/** BoxScope's Modifier.align(alignment), the scope passed first. */
fun androidx.compose.foundation.layout.BoxScope.align(
    modifier: androidx.compose.ui.Modifier,
    alignment: androidx.compose.ui.Alignment
): androidx.compose.ui.Modifier = with(this) { modifier.align(alignment) }

/** Modifier.then(other). */
fun androidx.compose.ui.Modifier.d(other: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = then(other)

/** The balance increases ProfileRepository emits (new balance less the stored one). */
val app.profile.ProfileRepository.events: kotlinx.coroutines.flow.SharedFlow<Double>
    get() = balanceFlow

/** The compiled (Java) recompose entry as the restart scope's block. */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.runtime.ScopeUpdateScope.updateScope(block: RecomposeAction) =
    updateScope(block as Any as (Composer, Int) -> Unit)
