package app.dispatch

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common.AppUiHelpers

/** Spacer(modifier.height(height.dp)), outlined by the compiler. */
fun emitSpacing(height: Int, composer: Composer, modifier: Modifier, spacerComposer: Composer, outer: Composer) =
    B0.composeWith(composer) { Spacer(modifier.height(height.dp)) }

/** [modifier] padded at its sides by [percent] percent of the window's width (as the date picker's top bar is). */
fun spacedModifier(percent: Int, composer: Composer, modifier: Modifier, outer: Composer): Modifier {
    var padded: Modifier = modifier
    B0.composeWith(composer) { padded = modifier.padding(horizontal = AppUiHelpers.scaledDp(percent)) }
    return padded
}
