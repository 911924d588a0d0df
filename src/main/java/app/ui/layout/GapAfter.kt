package app.ui.layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A Spacer [spacing] dp high on [modifier], then the end of the replace group the item opened
 * before it ([changed] is that end's argument, as in composer.end(false)).
 */
fun GapAfter(modifier: Modifier, spacing: Float, composer: Composer, changed: Boolean) {
    B0.composeWith(composer) { Spacer(modifier.height(spacing.dp)) }
    composer.endReplaceGroup()
}
