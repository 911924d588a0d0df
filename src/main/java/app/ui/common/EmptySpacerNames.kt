package app.ui.common

import androidx.compose.runtime.Composable

/** Reads the resource environment, so a change of language recomposes the header ([AppUiHelpers.emptySpacer]). */
@Composable
fun emptySpacer2() = AppUiHelpers.emptySpacer()
