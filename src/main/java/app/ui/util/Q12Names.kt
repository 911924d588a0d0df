package app.ui.util

import androidx.compose.runtime.Composable
import app.ui.common.AppUiHelpers

/** Reads the resource environment, so a change of language recomposes the caller (AppUiHelpers.observeLanguage). */
@Composable
fun currentLanguage() = AppUiHelpers.observeLanguage()
