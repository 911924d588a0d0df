package app.ui.insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

/** The height of [insets]' bottom (app.ui.common.bottomInsetHeight) on this modifier. */
fun Modifier.bottomInsetHeight(insets: WindowInsets, density: Density, ignoreVisibility: Boolean): Modifier =
    app.ui.common.bottomInsetHeight(insets, density, ignoreVisibility, this)
