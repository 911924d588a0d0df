package app.showcase

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** BoxScope's Modifier.align(alignment) as the compiled form calls it on BoxScopeInstance. */
fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** Modifier.then under R8's name. */
fun Modifier.d(other: Modifier): Modifier = then(other)

/** stringResource(this) in the group the caller's [composer] stands in. */
fun StringResource.resolve(composer: Composer): String {
    var text = ""
    B0.composeWith(composer) { text = stringResource(this) }
    return text
}
