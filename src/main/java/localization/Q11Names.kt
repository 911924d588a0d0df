package localization

import androidx.compose.runtime.Composable
import app.ui.common.AppUiHelpers

/** Reads the resource environment so that a change of locale recomposes the caller. */
@Composable
fun observeLocale() = AppUiHelpers.applyLocale()
