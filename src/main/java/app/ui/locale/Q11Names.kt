package app.ui.locale

import androidx.compose.runtime.Composable
import app.ui.common.AppUiHelpers

/** Reads the resource environment so that a change of the app's language recomposes the caller. */
@Composable
fun observeLanguage() = AppUiHelpers.observeLanguage()
