package app.ui.insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

/** [modifier] as tall as the bottom of [insets] (their top where [top] is true), measured with [density]. */
fun insetHeightModifier(insets: WindowInsets, density: Density, top: Boolean, modifier: Modifier): Modifier =
    with(density) { modifier.height((if (top) insets.getTop(density) else insets.getBottom(density)).toDp()) }
